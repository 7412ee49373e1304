package app.fragment;

import android.os.Build;

/**
 * The device's SDK version, which AccessHelper chooses its helper by.
 */
public final class DashboardFragment {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
