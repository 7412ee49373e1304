/*
 * Animator listener that applies the menu change through the bar's A method once an animation
 * finishes, unless that animation was cancelled. The bar, menu view, target position and
 * visibility are fixed at construction. These are forwarded together with false, and the cancelled
 * flag links the cancel callback to the end callback.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRevealEndListener extends AnimatorListenerAdapter {
  public final BottomAppBar bar;
  public final ActionMenuView menuView;
  public final int targetPosition;
  public final boolean visible;
  /**
   * Starts false and is only ever set to true, so a cancelled instance stays cancelled and should
   * not be reused for another run.
   */
  public boolean cancelled;

  public MenuRevealEndListener(
      BottomAppBar bar, ActionMenuView menuView, int targetPosition, boolean visible) {
    this.bar = bar;
    this.menuView = menuView;
    this.targetPosition = targetPosition;
    this.visible = visible;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // Android's Animator calls onAnimationEnd after onAnimationCancel, so this flag is what stops
    // a cancelled run from applying the change.
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      bar.A(menuView, targetPosition, visible, false);
    }
  }
}
