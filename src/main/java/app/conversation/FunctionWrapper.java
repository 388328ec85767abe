/*
 * Adapts one Kotlin Function1 to RxJava's Consumer, Predicate and Function interfaces, so the same
 * object can be handed to whichever operator needs it. The kind chosen at construction picks a
 * switch branch in each method. accept invokes the function and discards its result, apply invokes
 * it and casts the result to a type tied to the kind, and test invokes it and unboxes a Boolean.
 * The methods share only the two final fields and need no order of calls between them.
 */
package app.conversation;

import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmResults;

import java.util.Calendar;

import com.soltetix.chating.mi.text.sms.model.Conversation;
import app.lambda.LambdaChecks;
import com.soltetix.chating.mi.text.sms.model.Message;
import scope.AppScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements Consumer, Predicate, Function {
    /**
     * Any int is accepted. A value with no case in a method falls to that method's default branch.
     */
    public final int kind;
    /**
     * Stored without a null check here, so a null function is only rejected when a method is first
     * called.
     */
    public final Function1 function;
    /**
     * Neither argument is validated.
     */
    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Every branch below, default included, checks the function for null and then invokes it,
        // so kind has no effect on what accept does. The invoke result is dropped.
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            default:
                // Unlisted kinds, such as 1, 3 or any negative value, take this path and behave
                // the same as the listed ones.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
        }
    }
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int kind = this.kind;
        // The function runs once, before the switch, so its side effects happen even when the cast
        // below then fails.
        Object result = LambdaChecks.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
        // Each cast only checks the result type. A result of the wrong type for the kind throws
        // ClassCastException, and null passes any cast unchanged. Negative kinds and kinds above
        // 28 are cast to Message.
        switch (kind) {
            case 0:
                return (String) result;
            case 1:
                return (String) result;
            case 2:
                return (RealmResults) result;
            case 3:
                return (ObservableSource) result;
            case 4:
                return (String) result;
            case 5:
                return (Integer) result;
            case 6:
                return (PreferenceView) result;
            case 7:
                return (Calendar) result;
            case 8:
                return (Long) result;
            case 9:
                return (String) result;
            case 10:
                return (Calendar) result;
            case 11:
                return (Long) result;
            case 12:
                return (String) result;
            case 13:
                return (Conversation) result;
            case 14:
                return (Conversation) result;
            case 15:
                return (Integer) result;
            case 16:
                return (Integer) result;
            case 17:
                return (AppScope) result;
            case 18:
                return (Message) result;
            case 19:
                return (Message) result;
            case 20:
                return (Message) result;
            case 21:
                return (Message) result;
            case 22:
                return (Message) result;
            case 23:
                return (Message) result;
            case 24:
                return (Message) result;
            case 25:
                return (Message) result;
            case 26:
                return (Message) result;
            case 27:
                return (Message) result;
            case 28:
                return (Long) result;
            default:
                return (Message) result;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        int kind = this.kind;
        // Every kind unboxes the result the same way. A null result passes the cast and then
        // throws NullPointerException at booleanValue, and a non-Boolean result throws
        // ClassCastException.
        Object result = LambdaChecks.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
        switch (kind) {
            case 1:
                return ((Boolean) result).booleanValue();
            case 3:
                return ((Boolean) result).booleanValue();
            case 4:
                return ((Boolean) result).booleanValue();
            case 5:
                return ((Boolean) result).booleanValue();
            case 7:
                return ((Boolean) result).booleanValue();
            case 8:
                return ((Boolean) result).booleanValue();
            case 9:
                return ((Boolean) result).booleanValue();
            case 10:
                return ((Boolean) result).booleanValue();
            case 14:
                return ((Boolean) result).booleanValue();
            case 17:
                return ((Boolean) result).booleanValue();
            case 21:
                return ((Boolean) result).booleanValue();
            default:
                return ((Boolean) result).booleanValue();
        }
    }
}
