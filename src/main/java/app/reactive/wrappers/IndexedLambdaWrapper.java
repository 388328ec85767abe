/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, Function and Consumer interfaces.
 * test ignores the index and treats the function's result as a Boolean; apply uses the index to
 * choose between two BlockingPresenter helpers; accept, whatever the index, checks the function
 * for null, calls it and drops the result.
 */
package app.reactive.wrappers;

import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import util.LambdaCalls;

// One class for many call sites: the index picks which wrapped function call is made.
public final  class IndexedLambdaWrapper implements Predicate, Consumer, Function {



    /**
     * Fixed at construction; only apply reads it to choose a branch, where 0 is special and any
     * other value, negative ones included, counts as the second case.
     */
    public final int index;
    /**
     * The wrapped function shared by all three entry points; it is not checked when stored.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * No range check on i: every int is accepted and maps onto one of apply's two branches.
     */
    public IndexedLambdaWrapper(int i, kotlin.jvm.functions.Function1 function) {
        this.index = i;
        this.function = function;
    }

    /**
     * Same result for every index: the answer is whatever the function returns for obj, read as a
     * boolean.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // The returned Object must be a Boolean: a null result fails the unboxing with
        // NullPointerException and any other type fails the cast with ClassCastException. For
        // example, a function returning Boolean.TRUE makes test return true.
        return ((Boolean) LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }

    /**
     * Returns what the chosen BlockingPresenter helper makes from the function and obj.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.index) {
            // Only index 0 reaches applyMapper.
            case 0:
                return BlockingPresenter.applyMapper(this.function, obj);
            // Every other index, say 1 or -5, goes to applyTransform.
            default:
                return BlockingPresenter.applyTransform(this.function, obj);
        }
    }

    /**
     * Calls the function on obj for its side effect and drops the returned value.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        // No case handles 0, so an object built with index 0 falls to default; since each branch
        // runs the same null check and call, the outcome is the same for every index.
        switch (this.index) {
            case 1:
                // Throws, naming $tmp0, if the function is null, so a missing function fails here
                // rather than inside invoke.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // An exception from the function passes straight out of accept.
                function.invoke(obj);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Takes index 0 and every value outside 1..28.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
