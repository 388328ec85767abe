/*
 * Passes a value and its name to Kotlin's parameter null check.
 */
package checks;

public final class ParameterChecks {

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
