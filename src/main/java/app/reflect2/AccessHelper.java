/*
 * Chooses one AccessHelper subclass when the class loads, by whether DashboardFragment.sdkVersion
 * is below 9, and shares it as impl.
 */
package app.reflect2;

import app.fragment.DashboardFragment;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
    public static final AccessHelper impl =
        DashboardFragment.sdkVersion < 9
            ? new LegacyAccessHelper()
            : new ModernAccessHelper();

    public abstract void makeAccessible(
        final AccessibleObject obj
    );
}
