package util;

import kotlin.jvm.functions.Function1;

public final class CacheService {

    /** Calls a one-argument function after checking both names. */
    public static Object checkAndInvoke(Function1 function, String functionName, Object argument, String argumentName, Object unused) {
        return D2.a_2.e(function, functionName, argument, argumentName, unused);
    }
}
