package clientapi;

import api.ApiDefinition;

/**
 * Options type that ClientBuilder casts its options argument to.
 */
public final class AuthOptions implements ApiDefinition.Options {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
