/*
 * Animator listener tied to one BottomAppBar that reacts only when an animation starts. End,
 * cancel and repeat events keep the adapter's empty defaults, so nothing else is handled.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BarStartListener extends AnimatorListenerAdapter {
  public final BottomAppBar bar;

  public BarStartListener(BottomAppBar bar) {
    this.bar = bar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Starting this animation always fails.
    throw new NullPointerException();
  }
}
