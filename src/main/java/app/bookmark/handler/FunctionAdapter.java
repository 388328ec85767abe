/*
 * Adapts one Kotlin one-argument function to RxJava's Predicate and Consumer, tagged with an index
 * per call site. No index here hands off to a helper class. accept calls the function directly and
 * drops its result. test unboxes the Boolean it gets through LambdaCalls.invokeChecked. The
 * indexes listed under accept and under test do not overlap, but the default branches let every
 * index work in both methods.
 */
package app.bookmark.handler;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter implements Predicate, Consumer {
    /**
     * Only selects a switch branch. All branches of a method behave the same, so the index never
     * changes the outcome.
     */
    public final int index;
    /**
     * Null is accepted here; accept rejects it later, at call time, through checkNotNullParameter.
     */
    public final kotlin.jvm.functions.Function1 function;

    public FunctionAdapter(int index, kotlin.jvm.functions.Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each listed index and the default run the same steps, so a new index needs no new case
        // to work.
        switch (this.index) {
            case 1: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is discarded.
                function.invoke(obj);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                // Predicate indexes such as 0 or 4 also end up here if used as a consumer, and
                // still call the function.
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Indexes used as consumers, for example 1, reach the default and give the same boolean as
        // a listed case.
        switch (this.index) {
            case 0:
                // A null result from the function fails on booleanValue with a
                // NullPointerException.
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 4:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 6:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 8:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 9:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 11:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 13:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 17:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 18:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 19:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 20:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 22:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 23:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 25:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            default:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
        }
    }
}
