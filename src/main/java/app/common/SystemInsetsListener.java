/*
 * Window-insets listener, attached by LoadingDialog to its dialog's decor view. It consumes the
 * system-window insets and returns the result, so views below it receive no system-window padding.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.WindowInsets;

public final class SystemInsetsListener implements View.OnApplyWindowInsetsListener {

    
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        android.view.WindowInsets consumeSystemWindowInsets = windowInsets.consumeSystemWindowInsets();
        return consumeSystemWindowInsets;
    }
}
