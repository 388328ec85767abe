/*
 * Calls a one-argument Kotlin function after Kotlin's null checks. A null function or argument
 * throws an error naming the given parameter. The last parameter is never read.
 */
package util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaCalls {

    /** Calls a one-argument function after checking both names. */
    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object unused) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(argument);
    }
}
