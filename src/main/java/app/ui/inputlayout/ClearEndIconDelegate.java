/*
 * End icon delegate whose a() removes the click listener, the drawable and the content description
 * from the TextInputLayout held by its superclass.
 */
package app.ui.inputlayout;

import R2.k_2;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearEndIconDelegate extends k_2 {
    @Override
    public final void a() {
        TextInputLayout textInputLayout = this.a;
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }

    public ClearEndIconDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }
}
