/*
 * Stand-in, not the real library: a small working replacement of the image-picker library's
 * ImageProvider (com.github.dhaval2404:imagepicker, served only from JitPack), with the members
 * the app calls. See ImagePicker.
 */
package com.github.dhaval2404.imagepicker.constant;

/** Where the picked image comes from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
