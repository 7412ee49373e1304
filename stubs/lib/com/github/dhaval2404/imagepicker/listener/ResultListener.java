/*
 * Stand-in, not the real library: a small working replacement of the image-picker library's
 * ResultListener (com.github.dhaval2404:imagepicker, served only from JitPack), with the members
 * the app calls. See ImagePicker.
 */
package com.github.dhaval2404.imagepicker.listener;

/** Receives the choice made in the picker's source dialog; null when it was dismissed. */
public interface ResultListener<T> {
    void onResult(T t);
}
