package app.lambda;

import kotlin.jvm.functions.Function1;

public final class LambdaChecks {

    /** Calls a one-argument function after checking both names. */
    public static Object checkedInvoke(Function1 function, String functionName, Object argument, String argumentName, Object unused) {
        return util.LambdaCalls.invokeChecked(function, functionName, argument, argumentName, unused);
    }
}
