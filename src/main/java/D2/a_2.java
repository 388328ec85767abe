package D2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    /** One step of a data class hashCode: (value's hash + hash so far) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** Calls a one-argument function after checking both names. */
    public static Object e(Function1 function, String functionName, Object argument, String argumentName, Object unused) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(argument);
    }
}
