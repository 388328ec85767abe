package z5;

import java.io.Reader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks that the code calls under short names. */
public class b_2 {

    /** A parameter that must not be null. */
    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The value of an expression that must not be null. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set: always throws. */
    public static void X(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** The class of that name, or null when the loader does not have it. */
    public static Class<?> Y(ClassLoader loader, String className) {
        try {
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static String S(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
