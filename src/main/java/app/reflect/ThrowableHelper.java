/*
 * Attaches a suppressed exception to a throwable by calling Throwable.addSuppressed through
 * reflection. The nested class looks the method up once, in its static initializer, and
 * addSuppressed invokes it when it was found. When no matching method exists the call does
 * nothing.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableHelper {

    public final static class SuppressedReflection {

        public static final Method ADD_SUPPRESSED;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method found = null;
            // Takes the first public addSuppressed whose single parameter is exactly Throwable;
            // ADD_SUPPRESSED stays null when none matches.
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    Class<?> cls = null;
                    if (parameterTypes.length == 1) {
                        cls = parameterTypes[0];
                    }
                    if (Intrinsics.areEqual(cls, Throwable.class)) {
                        found = candidate;
                        break;
                    }
                }
            }
            ADD_SUPPRESSED = found;
            // getSuppressed is looked up as well, but the result is not kept
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedReflection.ADD_SUPPRESSED;
            if (method != null) {
                // Any failure, including a null argument or an InvocationTargetException from the
                // invoked method, is rethrown unchanged through sneakyThrow.
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions escape callers that declare none; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
