/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer interfaces, so one
 * stored function can be handed to either kind of operator. In apply the stored index decides how
 * the call is made: most indexes go through LambdaCalls.invokeChecked and cast the result to a
 * fixed type, while others hand the function and input to static helpers of the repository and
 * presenter classes. In accept the index makes no difference: each branch checks the function for
 * null, calls it and drops its result.
 */
package app.reactive.wrappers;

import android.content.res.ColorStateList;
import android.database.Cursor;

import com.soltetix.chating.mi.text.sms.data.repository.BackupRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl;
import com.soltetix.chating.mi.text.sms.data.repository.ConversationRepositoryImpl;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import items.ItemHolder;
import state.UiState;
import util.LambdaCalls;
import values.ValueHolder;

// One class for many call sites: the index picks which wrapped function call is made.
public final class IndexedLambdaHandler implements Consumer, Function {



    /**
     * Chosen by the creator and fixed for the object's life; apply treats 0 to 28 as distinct
     * cases and sends every other value, negative ones included, to the default branch.
     */
    public final int index;
    /**
     * The wrapped function; nothing checks it here, and accept checks it for null on each call.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Both values are stored as given, with no range check on i, so an index outside 0..28 is not
     * an error but selects the default paths.
     */
    public IndexedLambdaHandler(int i, kotlin.jvm.functions.Function1 function) {
        this.index = i;
        this.function = function;
    }

    /**
     * Returns the value made from obj by the branch the index selects; any exception from the call
     * passes straight out.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Read into a local once; every branch below uses either this local or the field, which
        // are the same final reference.
        kotlin.jvm.functions.Function1 function = this.function;
        switch (this.index) {
            case 0:
                // The cast checks only the runtime type: a null result passes through unchanged,
                // while a value of another type throws ClassCastException. Cases 0, 1 and 6 share
                // this ObservableSource cast.
                return (ObservableSource) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 1:
                return (ObservableSource) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 2:
                return (String) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 3:
                // Indexes 3, 5, 23 and 25 all cast to ValueHolder; their branches are the same
                // code, so swapping among them changes nothing in apply.
                return (ValueHolder) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 4:
                return (UiState) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 5: {
                return (ValueHolder) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 6: {
                return (ObservableSource) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 7: {
                // For example, an object built with index 7 yields the function's result typed as
                // ColorStateList, and a function returning a String here would fail the cast.
                return (ColorStateList) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 8:
                return (ItemHolder) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 9:
                return (Cursor) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 10:
                // From here to 22 the function and input go to static helpers of the repository
                // classes instead of LambdaCalls; what each helper returns is decided there, not
                // here.
                return BackupRepositoryImpl.applyMapper(this.function, obj);
            case 11:
                return BackupRepositoryImpl.applyTransform(this.function, obj);
            case 12:
                return BackupRepositoryImpl.applyConversion(this.function, obj);
            case 13:
                return ContactRepositoryImpl.applyMapper(this.function, obj);
            case 14:
                return ContactRepositoryImpl.applyTransform(this.function, obj);
            case 15:
                return ContactRepositoryImpl.applyConversion(this.function, obj);
            case 16:
                return ContactRepositoryImpl.applySelector(this.function, obj);
            case 17:
                return ContactRepositoryImpl.applyProjection(this.function, obj);
            case 18:
                return ContactRepositoryImpl.applyLookup(this.function, obj);
            case 19:
                return ContactRepositoryImpl.applyResolver(this.function, obj);
            case 20:
                return ContactRepositoryImpl.applyAdapter(this.function, obj);
            case 21:
                return ConversationRepositoryImpl.applyMapper(this.function, obj);
            case 22:
                return ConversationRepositoryImpl.applyTransform(this.function, obj);
            case 23:
                return (ValueHolder) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 24:
                // Indexes 24 and 26 return the result without a cast, so any type, or null, goes
                // through.
                return LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (ValueHolder) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 26:
                return LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27:
                // Indexes 27 and 28 and the default go to BackupPresenter helpers.
                return BackupPresenter.applyMapper(this.function, obj);
            case 28:
                return BackupPresenter.applyTransform(this.function, obj);
            // Reached by every index outside 0..28; for instance 29 and -1 both land here and call
            // BackupPresenter.applyConversion.
            default:
                return BackupPresenter.applyConversion(this.function, obj);
        }
    }

    /**
     * Runs the wrapped function on obj only for its side effect; the returned value is dropped, so
     * this path never looks at what the function gives back.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        // Every branch below runs the same two steps, so the result of accept does not depend on
        // the index; only apply gives it meaning.
        switch (this.index) {
            case 0:
                // Throws if the function is null, naming it $tmp0 in the message, before any call
                // on it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Whatever the function throws leaves accept unchanged.
                function.invoke(obj);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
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
            // Covers indexes above 28 and below 0 with the same null check and call as the
            // numbered cases.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
