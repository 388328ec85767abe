/*
 * Holds a Kotlin Function1 and an integer kind, and acts as an Rx Consumer or Predicate. It either
 * hands the function and the value to a static callback on BlockingManagerPresenter,
 * BlockedMessagesPresenter or BlockedNumbersPresenter, or calls the function directly. In accept,
 * kinds 0 and 2 to 13 use a presenter callback, and every other kind invokes the function on the
 * value. In test, only kind 1 uses a presenter callback; every other kind invokes the function and
 * returns its result as the answer.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.manager;

import com.soltetix.chating.mi.text.sms.feature.blocking.messages.BlockedMessagesPresenter;
import com.soltetix.chating.mi.text.sms.feature.blocking.numbers.BlockedNumbersPresenter;
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;

import util.LambdaCalls;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

// Routes Rx callbacks to a presenter callback or straight to the wrapped function, selected by kind.
public final class BlockingManagerTaskDispatcher implements Consumer, Predicate {

   public final int kind;
   /**
    * Stored without a check: the direct-call branches test it for null only when they run, while
    * the presenter branches pass it on as is.
    */
   public final kotlin.jvm.functions.Function1 function;

   public BlockingManagerTaskDispatcher(int kind, kotlin.jvm.functions.Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      kotlin.jvm.functions.Function1 function = this.function;
      // Kinds 1, 18, 20 and 21, and any kind below 0 or from 27 up, take the default branch and
      // call the function directly, the same as kinds 14 to 17, 19 and 22 to 26.
      switch(kind){
         case 0:
            BlockingManagerPresenter.acceptFunctionLambda0(function, value);
            return;
         default:
            // checkNotNullParameter throws before the call when the function is null. Any value
            // that invoke returns is discarded.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 2:
            BlockingManagerPresenter.acceptFunctionLambda2(function, value);
            return;
         case 3:
            BlockingManagerPresenter.acceptFunctionLambda3(function, value);
            return;
         case 4:
            BlockingManagerPresenter.acceptFunctionLambda4(function, value);
            return;
         case 5:
            BlockingManagerPresenter.acceptFunctionLambda5(function, value);
            return;
         case 6:
            BlockingManagerPresenter.acceptFunctionLambda6(function, value);
            return;
         case 7:
            // Kinds 7 to 10 go to BlockedMessagesPresenter, with 8 and 9 mapped crosswise to
            // acceptLambda2 and acceptLambda1.
            BlockedMessagesPresenter.acceptLambda0(function, value);
            return;
         case 8:
            BlockedMessagesPresenter.acceptLambda2(function, value);
            return;
         case 9:
            BlockedMessagesPresenter.acceptLambda1(function, value);
            return;
         case 10:
            BlockedMessagesPresenter.acceptLambda3(function, value);
            return;
         case 11:
            // Kinds 11 to 13 go to BlockedNumbersPresenter, where 11 and 12 are likewise crossed
            // over to acceptLambda1 and acceptLambda0.
            BlockedNumbersPresenter.acceptLambda1(function, value);
            return;
         case 12:
            BlockedNumbersPresenter.acceptLambda0(function, value);
            return;
         case 13:
            BlockedNumbersPresenter.acceptLambda2(function, value);
            return;
         case 14:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 15:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 16:
            int i = ComposeBookmarkActivity.DEFAULT_VALUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 17:
            int j = ComposeBookmarkActivity.DEFAULT_VALUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 19:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 22:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 23:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 24:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 25:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         case 26:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
      }
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      kotlin.jvm.functions.Function1 function = this.function;
      // Every branch except kind 1 makes the same invokeChecked call, so kinds 18, 20, 21 and 28
      // and every unlisted kind give identical results.
      switch(kind){
         case 1:
            return BlockingManagerPresenter.testFunctionLambda1(function, value);
         case 18:
            // The result is cast to Boolean and unboxed. A function that returns a non-Boolean
            // therefore throws ClassCastException, and one that returns null throws
            // NullPointerException.
            return (Boolean)LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
         case 20:
            return (Boolean)LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
         case 21:
            return (Boolean)LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
         case 28:
            return (Boolean)LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
         default:
            return (Boolean)LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
      }
   }
}
