/*
 * Horizontal strip attached to a TextInputLayout that holds an end icon button and a suffix text
 * view. The constructor reads styled attributes to set the icon tint, image, description and
 * checkability, plus the suffix text and its appearance, and then adds both children.
 * setEndIconImage goes through setEndIconVisible, which recomputes the padding and visibility only
 * when the icon's state actually changes. updateVisibility hides the strip when it has nothing to
 * show and notifies the input layout through o().
 */
package app.ui.inputlayout;

import G2.t_2;

import R2.l_2;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import i0.B_2;
import i0.H_2;

import java.util.WeakHashMap;

import k.W_2;

@SuppressLint({"ViewConstructor"})
public final class SuffixTextLayout extends LinearLayout {
    // When true, the suffix text stays hidden even if suffixText is set. updateVisibility is the
    // shown code that reads it.
    public boolean textHidden;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton endIconView;
    public final AppCompatTextView suffixTextView;
    // Long-click listener for the end icon. Both the constructor and setEndIconImage(null) reset
    // it to null.
    public View.OnLongClickListener endIconLongClickListener;
    public ColorStateList endIconTintList;
    public PorterDuff.Mode endIconTintMode;
    // Holds null rather than empty text when there is no suffix, so updateVisibility only needs a
    // null test.
    public CharSequence suffixText;

    public SuffixTextLayout(TextInputLayout textInputLayout, W_2 attributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // The strip starts gone (8) and horizontal. updateVisibility decides its final state once
        // the children are configured.
        setVisibility(8);
        setOrientation(0);
        // The strip wraps its width, matches the parent's height and uses start gravity.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131558514, (ViewGroup) this, false);
        this.endIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
        this.suffixTextView = appCompatTextView;
        if (K2.d_2.d(getContext())) {
            i0.h_2.g((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams(), 0);
        }
        // At construction endIconLongClickListener is still null, so this sequence only clears the
        // button's click and long-click listeners.
        View.OnLongClickListener onLongClickListener = this.endIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        l_2.c(checkableImageButton, onLongClickListener);
        this.endIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        l_2.c(checkableImageButton, null);
        TypedArray typedArray = attributes.b;
        // Attributes are read by index: 62 is the tint list, 63 the tint mode, 61 the icon image
        // together with 60 for the description and 59 for checkable (default true), 55 the text
        // appearance, 56 the text color and 54 the suffix text.
        if (typedArray.hasValue(62)) {
            this.endIconTintList = K2.d_2.b(getContext(), attributes, 62);
        }
        if (typedArray.hasValue(63)) {
            this.endIconTintMode = t_2.d(typedArray.getInt(63, -1), null);
        }
        // The description and the checkable flag are applied only when an icon image is given.
        if (typedArray.hasValue(61)) {
            setEndIconImage(attributes.b(61));
            if (typedArray.hasValue(60)) {
                CharSequence contentDescription = typedArray.getText(60);
                // The description is set only when it differs by reference from the current one.
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(59, true));
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(2131362664);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap<View, H_2> weakHashMap = B_2.a;
        B_2.g_2.f(appCompatTextView, 1);
        m0.i_2.e(appCompatTextView, typedArray.getResourceId(55, 0));
        if (typedArray.hasValue(56)) {
            appCompatTextView.setTextColor(attributes.a(56));
        }
        CharSequence text = typedArray.getText(54);
        // Empty text is stored as null while the raw text still goes to the view, so visibility
        // treats an empty suffix as absent.
        this.suffixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        // updateVisibility runs before the children are added, so inputLayout.o() is already
        // called during construction.
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    public final void setEndIconImage(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.endIconView;
        checkableImageButton.setImageDrawable(drawable);
        // With an image, the tint list and mode go to l_2.a before the icon is made visible, and
        // l_2.b receives the tint list afterwards.
        if (drawable != null) {
            ColorStateList colorStateList = this.endIconTintList;
            PorterDuff.Mode mode = this.endIconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            l_2.a(textInputLayout, checkableImageButton, colorStateList, mode);
            setEndIconVisible(true);
            l_2.b(textInputLayout, checkableImageButton, this.endIconTintList);
        } else {
            setEndIconVisible(false);
            View.OnLongClickListener onLongClickListener = this.endIconLongClickListener;
            checkableImageButton.setOnClickListener(null);
            l_2.c(checkableImageButton, onLongClickListener);
            this.endIconLongClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            l_2.c(checkableImageButton, null);
            if (checkableImageButton.getContentDescription() != null) {
                checkableImageButton.setContentDescription(null);
            }
        }
    }

    public final void setEndIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.endIconView;
        // Acts only when the requested state differs from the current one (0 means visible), so
        // repeated calls with the same value do nothing.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? 0 : 8);
            updateSuffixTextPadding();
            updateVisibility();
        }
    }

    public final void updateSuffixTextPadding() {
        TextInputLayout textInputLayout = this.inputLayout;
        TextView editText = textInputLayout.f_4;
        // Until the input layout has an edit text there is nothing to align with, so no padding is
        // set.
        if (editText == null) {
            return;
        }
        int paddingStart;
        CheckableImageButton checkableImageButton = this.endIconView;
        // With the icon visible, the start padding is 0. Otherwise it is the value B_2.e_2.f
        // returns for the edit text.
        if (checkableImageButton.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            WeakHashMap<View, H_2> weakHashMap = B_2.a;
            paddingStart = B_2.e_2.f(editText);
        }
        int paddingTop = editText.getCompoundPaddingTop();
        // The top and bottom padding follow the edit text's compound padding, and the end padding
        // comes from a dimension resource.
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165535);
        int paddingBottom = editText.getCompoundPaddingBottom();
        AppCompatTextView appCompatTextView = this.suffixTextView;
        WeakHashMap<View, H_2> weakHashMap2 = B_2.a;
        B_2.e_2.k(appCompatTextView, paddingStart, paddingTop, dimensionPixelSize, paddingBottom);
    }

    public final void updateVisibility() {
        int i;
        CharSequence charSequence = this.suffixText;
        int i2 = 0;
        int i3 = 8;
        // Worked cases: suffix "kg" with textHidden false makes both the text and the strip
        // visible. No suffix with the icon gone makes both gone. No suffix with the icon visible
        // keeps the strip visible and the text gone.
        if (charSequence == null || this.textHidden) {
            i = 8;
        } else {
            i = 0;
        }
        if (this.endIconView.getVisibility() == 0 || i == 0) {
            i2 = 1;
        }
        if (i2 != 0) {
            i3 = 0;
        }
        setVisibility(i3);
        this.suffixTextView.setVisibility(i);
        // The input layout is notified through o() after every visibility pass.
        this.inputLayout.o();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The suffix padding is recomputed on every measure pass, after the superclass has
        // measured.
        super.onMeasure(i, i2);
        updateSuffixTextPadding();
    }
}
