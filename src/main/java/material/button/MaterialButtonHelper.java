/*
 * Builds and maintains the layered background of a MaterialButton from the shape, tint, stroke,
 * ripple and inset fields. updateInternalBackground creates the drawables and stores the result in
 * layerDrawable. getShapeDrawable and getStrokeDrawable read back into that structure by layer
 * index, so they return null until a build has happened. setShapeAppearance and
 * updateTintAndStroke patch the existing drawables in place. setInsets, and setShapeAppearance on
 * API 22 and below, rebuild the whole background while keeping the button's content padding
 * stable.
 */
package material.button;

import app.ripple.MaterialRippleDrawable;
import app.ripple.RippleUtils;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.StrokeDrawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import view.ViewCompat;

import drawable.DrawableCompat;

import color.MaterialColors;

/**
 * Helper class to create and manage the various properties of {@link
 * MaterialButton}.
 */
public final class MaterialButtonHelper {
  /**
   * True when SDK_INT is 22 or lower; in that case, unless updatedFromPaint is set, a shape change
   * rebuilds the background instead of patching it.
   */
  public static final boolean IS_BELOW_LOLLIPOP_22;
  /**
   * Set to true in the static block, so the RippleDrawable branch is the one taken when building
   * and reading layers.
   */
  public static final boolean IS_LOLLIPOP;

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;

  public int insetBottom;
  public int insetTop;
  public int insetRight;
  public int insetLeft;
  public int cornerRadius;

  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  /**
   * When true, the checked-state drawable gets a stroke colour resolved through MaterialColors;
   * otherwise that stroke is transparent.
   */
  public boolean useSelectedColor = false;

  public Drawable rippleMask;
  /**
   * On the RippleDrawable path this is the ripple itself; its layer 0 is an InsetDrawable that
   * wraps the two shape drawables.
   */
  public LayerDrawable layerDrawable;
  public int checkedStrokeWidth;
  public boolean hasLayers;
  /**
   * When set, setInsets skips the rebuild, and setShapeAppearance patches in place even on API 22
   * and below.
   */
  public boolean updatedFromPaint = false;

  public boolean isCheckable = false;

  /**
   * Three or more layers selects layer 2 and exactly two layers selects layer 1; with fewer than
   * two layers, or before any build, the result is null.
   */
  public final StrokeDrawable getStrokeDrawable() {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      return layerDrawable.getNumberOfLayers() > 2
          ? (StrokeDrawable) layerDrawable.getDrawable(2)
          : (StrokeDrawable) layerDrawable.getDrawable(1);
    } else {
      return null;
    }
  }

  /**
   * The flag picks the inner index: true gives 0, the transparent checked-state drawable, and
   * false gives 1, the tinted background. On the ripple path, layer 0 is first unwrapped from
   * InsetDrawable to the inner LayerDrawable.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean isCheckedStateSet) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (IS_LOLLIPOP)
        return (MaterialShapeDrawable) (((LayerDrawable)
                        ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(!isCheckedStateSet ? 1 : 0));
      else return (MaterialShapeDrawable) layerDrawable.getDrawable(!isCheckedStateSet ? 1 : 0);

    } else {
      return null;
    }
  }

  static {
    IS_LOLLIPOP = true;
    IS_BELOW_LOLLIPOP_22 = Build.VERSION.SDK_INT <= 22;
  }

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearance = shapeAppearanceModel;
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;
    if (!IS_BELOW_LOLLIPOP_22 || updatedFromPaint) {
      if (getShapeDrawable(false) != null)
        getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
      if (getShapeDrawable(true) != null)
        getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
      if (getStrokeDrawable() != null)
        getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
    } else {
      // The padding is captured before the rebuild and restored after it, so swapping the
      // background leaves the button's content padding unchanged.
      int pL = ViewCompat.PaddingHelper.getPaddingStart(button);
      int pT = button.getPaddingTop();
      int pR = ViewCompat.PaddingHelper.getPaddingEnd(button);
      int pB = button.getPaddingBottom();
      updateInternalBackground();
      ViewCompat.PaddingHelper.setPaddingRelative(button, pL, pT, pR, pB);
    }
  }

  /**
   * The padding moves by the change in inset, so the content keeps its distance from the drawn
   * shape. For example, top padding 10, old insetTop 4 and new top 6 give a top padding of 12.
   */
  public final void setInsets(int top, int bottom) {
    int pL = ViewCompat.PaddingHelper.getPaddingStart(button);
    int pT = button.getPaddingTop();
    int pR = ViewCompat.PaddingHelper.getPaddingEnd(button);
    int pB = button.getPaddingBottom();
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetTop = top;
    insetBottom = bottom;
    if (!updatedFromPaint) {
      updateInternalBackground();
    }
    ViewCompat.PaddingHelper.setPaddingRelative(button, pL, pT + top - oldInsetTop, pR, pB + bottom - oldInsetBottom);
  }

  public final void updateInternalBackground() {
    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    backgroundDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.TintHelper.setTintList(backgroundDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableCompat.TintHelper.setTintMode(backgroundDrawable, tintMode);
    }
    // Stroke width is written straight into drawableState, so invalidateSelf is needed to redraw
    // before the stroke colour is set.
    backgroundDrawable.drawableState.strokeWidth = strokeWidth;
    backgroundDrawable.invalidateSelf();
    backgroundDrawable.setStrokeColor(strokeColor);

    MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(shapeAppearance);
    rippleDrawable.setTint(Color.TRANSPARENT);
    rippleDrawable.drawableState.strokeWidth = strokeWidth;
    rippleDrawable.invalidateSelf();
    rippleDrawable.setStrokeColor(ColorStateList.valueOf(useSelectedColor ? MaterialColors.getColor(button, 2130968840) : Color.TRANSPARENT));
    Drawable rippleContent;
    if (IS_LOLLIPOP) {
      rippleMask = new MaterialShapeDrawable(shapeAppearance);
      // A tint of -1 is opaque white, so the mask limits the ripple to the full button shape.
      DrawableCompat.TintHelper.setTint(rippleMask, -1);
      ColorStateList rippleColor = RippleUtils.sanitizeColorStateList(this.rippleColor);
      // This layer order fixes the indices that getShapeDrawable relies on: 0 is the checked-state
      // drawable and 1 is the background drawn above it.
      RippleDrawable ripple = new RippleDrawable(rippleColor,
              new InsetDrawable(new LayerDrawable(new Drawable[] {rippleDrawable, backgroundDrawable}), insetLeft, insetTop, insetRight, insetBottom), rippleMask);
      rippleContent = ripple;
      layerDrawable = ripple;
    } else {
      MaterialRippleDrawable.Config config = new MaterialRippleDrawable.Config();
      config.delegate = new MaterialShapeDrawable(shapeAppearance);
      config.shouldDrawRipple = false;
      rippleMask = new MaterialRippleDrawable(config);
      DrawableCompat.TintHelper.setTintList(rippleMask, RippleUtils.sanitizeColorStateList(rippleColor));
      layerDrawable = new LayerDrawable(new Drawable[] {rippleDrawable, backgroundDrawable, rippleMask});
      rippleContent = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }
    // Inset values are baked into the InsetDrawable at this point, which is why setInsets has to
    // rebuild for new insets to show.
    button.setInternalBackground(rippleContent);
    MaterialShapeDrawable drawable = getShapeDrawable(false);
    if (drawable != null) {
      drawable.setElevation(checkedStrokeWidth);
    }
  }

  /**
   * Re-applies the stroke width and colour without rebuilding. Nothing changes before the first
   * build, and the checked drawable is only touched when the background drawable exists.
   */
  public final void updateTintAndStroke() {
    MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable isCheckedStateSetDrawable = getShapeDrawable(true);

    if(shapeDrawable != null){
      shapeDrawable.drawableState.strokeWidth = strokeWidth;
      shapeDrawable.invalidateSelf();
      shapeDrawable.setStrokeColor(strokeColor);
      if(isCheckedStateSetDrawable != null) {
        isCheckedStateSetDrawable.drawableState.strokeWidth = strokeWidth;
        isCheckedStateSetDrawable.invalidateSelf();
        isCheckedStateSetDrawable.setStrokeColor(ColorStateList.valueOf(useSelectedColor ? MaterialColors.getColor(button, 2130968840) : Color.TRANSPARENT));
      }
    }
  }
}
