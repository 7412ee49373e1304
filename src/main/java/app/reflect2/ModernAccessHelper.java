package app.reflect2;

/**
 * The helper from version 9 on; setAccessible serves there as well.
 */
public final class ModernAccessHelper extends LegacyAccessHelper {
}
