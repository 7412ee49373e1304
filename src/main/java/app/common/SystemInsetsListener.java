package app.common;

import G6.i_2;

import android.view.View;
import android.view.WindowInsets;

public final class SystemInsetsListener implements View.OnApplyWindowInsetsListener {

    
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        i_2.e("<anonymous parameter 0>", view);
        i_2.e("insets", windowInsets);
        // Consuming the system window insets stops them reaching child views, so the dialog
        // content gets no system bar padding.
        android.view.WindowInsets consumeSystemWindowInsets = windowInsets.consumeSystemWindowInsets();
        return consumeSystemWindowInsets;
    }
}
