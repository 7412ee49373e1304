package clientapi;

import api.ApiDefinition;
import apicommon.Equality;

import java.util.Arrays;

/**
 * Stateless options type; DEFAULT is a shared instance of it.
 */
public final class NoOptions implements ApiDefinition.Options {
    public static final NoOptions DEFAULT = new NoOptions(0);

    public NoOptions() {}

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Other types, including null, are never equal.
        if (!(other instanceof NoOptions)) return false;
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null)
                && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance has the same hash code.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

    public NoOptions(int i) {}
}
