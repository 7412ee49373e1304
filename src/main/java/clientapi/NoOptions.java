/*
 * Options value for an API that takes no settings. Every NoOptions equals every other and all
 * share one hash code, so DEFAULT can stand for any instance.
 */
package clientapi;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions {
    public static final clientapi.NoOptions DEFAULT = new clientapi.NoOptions(0);

    public NoOptions() {}

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof clientapi.NoOptions)) return false;
        // Each term compares null with null, which is true, so any two NoOptions instances are
        // equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

    public NoOptions(int i) {}
}
