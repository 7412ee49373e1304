package app.reflect2;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a field, method or constructor accessible through setAccessible.
 */
public class LegacyAccessHelper extends AccessHelper {
    @Override
    public void makeAccessible(final AccessibleObject obj) {
        obj.setAccessible(true);
    }
}
