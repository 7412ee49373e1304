/*
 * Wraps a Java reflection type, canonicalized with Gson's internal type utilities, together with
 * its raw class and a hash computed once. Two tokens are equal when their canonical types are
 * equal.
 */
package app.typeref;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeToken<T> {
    public final int hash;
    public final Type runtimeType;
    public final Class<? super T> rawType;

    // Reads the type argument from the generic superclass.
    public TypeToken() {
        Type genericSuperclass = TypeToken.class.getGenericSuperclass();
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.runtimeType);
        // The hash is computed once from the canonical type so that hashCode stays consistent with
        // equals.
        this.hash = this.runtimeType.hashCode();
    }

    public TypeToken(Type type) {
        // Calling getClass on the argument throws NullPointerException for a null type before any
        // other work is done.
        type.getClass();
        this.runtimeType = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.runtimeType);
        this.hash = this.runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        // Types are compared structurally, so two tokens built separately for List<String> are
        // equal and share the same hash.
        return object instanceof TypeToken && $Gson$Types.equals(this.runtimeType, ((TypeToken)object).runtimeType);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
