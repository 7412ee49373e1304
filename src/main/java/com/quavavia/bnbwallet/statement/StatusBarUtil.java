/*
 * Sets the light-status-bar appearance flag on the given WindowInsetsController, asking the system
 * to draw dark status bar icons.
 */
package com.quavavia.bnbwallet.statement;

import android.view.WindowInsetsController;

public final class StatusBarUtil {

    public static void setLightStatusBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
