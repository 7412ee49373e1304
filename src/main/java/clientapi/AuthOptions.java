/*
 * Options value for an API client; ClientBuilder casts its options argument to this type.
 */
package clientapi;

import com.google.android.gms.common.api.Api;

public final class AuthOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
