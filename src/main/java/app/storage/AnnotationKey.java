/*
 * Wraps a PDF name string as a map key whose equality and hash come from the name alone, so keys
 * built separately for the same name are interchangeable. The constants give the standard resource
 * dictionary names under shared instances.
 */
package app.storage;

/**
 * A PDF name, used as a dictionary key; two keys with the same name are equal.
 */
public final class AnnotationKey {
    public static final AnnotationKey PROC_SET = new AnnotationKey("ProcSet");
    public static final AnnotationKey FIRST_GROUP = new AnnotationKey("Font");
    public static final AnnotationKey SECOND_GROUP = new AnnotationKey("XObject");
    public static final AnnotationKey THIRD_GROUP = new AnnotationKey("ColorSpace");
    public static final AnnotationKey FOURTH_GROUP = new AnnotationKey("Pattern");
    public static final AnnotationKey FIFTH_GROUP = new AnnotationKey("Shading");
    public static final AnnotationKey SIXTH_GROUP = new AnnotationKey("ExtGState");
    public static final AnnotationKey SEVENTH_GROUP = new AnnotationKey("Properties");

    public final String name;

    public AnnotationKey(String name) {
        // Skips the length check, so names of any length are accepted here.
        this(name, false);
    }

    /**
     * With checkLength set, a name over PDF's 127-character limit is refused.
     */
    public AnnotationKey(String name, boolean checkLength) {
        // The limit is inclusive: a 127-character name passes and a 128-character one throws.
        // Length counts UTF-16 chars, not encoded bytes.
        if (checkLength && name.length() > 127) {
            throw new IllegalArgumentException("The name '" + name + "' is too long (" + name.length() + " characters).");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-key argument fails instanceof, so equals returns false instead of
        // throwing.
        return other instanceof AnnotationKey && name.equals(((AnnotationKey) other).name);
    }

    @Override
    public int hashCode() {
        // Hashing only the name keeps hashCode consistent with equals, so a new key for Font finds
        // the entry stored under FIRST_GROUP.
        return name.hashCode();
    }
}
