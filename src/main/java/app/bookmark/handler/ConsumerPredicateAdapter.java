/*
 * Wraps one Kotlin one-argument function so it can be passed where RxJava expects a Consumer or a
 * Predicate, with an index that tells call sites apart. accept calls the function with the emitted
 * item and drops its result. The exceptions are indexes 7, 8 and 9, which hand the function and
 * item to static callbacks on ComposeItemAdapter, FileBinder and VCardBinder. test calls the
 * function through LambdaCalls.invokeChecked and unboxes the result as a boolean. Both methods
 * have a default branch, so any index works with either interface.
 */
package app.bookmark.handler;

import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItemAdapter;
import com.soltetix.chating.mi.text.sms.feature.compose.part.FileBinder;
import com.soltetix.chating.mi.text.sms.feature.compose.part.VCardBinder;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class ConsumerPredicateAdapter implements Consumer, Predicate {
    /**
     * Selects the branch in accept and in test; it is fixed for the life of the instance.
     */
    public final int index;
    /**
     * The constructor does not check for null. accept's inline branches reject a null function
     * with checkNotNullParameter when they run.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerPredicateAdapter(int index, kotlin.jvm.functions.Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every branch except 7, 8 and 9 does the same two steps: check the function for null,
        // then call it with the item.
        switch (this.index) {
            case 0: {
                kotlin.jvm.functions.Function1 function = this.function;
                // "$tmp0" only names the argument in the NullPointerException message when the
                // function is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is ignored, because a Consumer returns nothing.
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
            case 7:
                // For indexes 7 to 9 the function is not called here. The named class's static
                // invokeCallback receives both the function and the item.
                ComposeItemAdapter.invokeCallback(this.function, obj);
                return;
            case 8:
                FileBinder.invokeCallback(this.function, obj);
                return;
            case 9:
                VCardBinder.invokeCallback(this.function, obj);
                return;
            case 10: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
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
            case 17: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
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
            case 22: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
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
            case 25: {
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
            case 28: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Indexes that have no case above, such as 1, 4 or 6, land here and still call the
            // function.
            default: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Every branch makes the same call, so the index changes only which case label is hit, not
        // the result.
        switch (this.index) {
            case 1:
                // The result is unboxed with booleanValue, so a function that returns null throws
                // NullPointerException rather than counting as false.
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 4:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 6:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 12:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 13:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 16:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 18:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            case 19:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
            // Any index without its own case reaches this default, including indexes that accept
            // handles, such as 0 or 2.
            default:
                return ((Boolean) util.LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
        }
    }
}
