/*
 * Static adapters that forward an emitted value to a Kotlin lambda. Every accept variant delegates
 * to acceptFunctionLambda0, which rejects a null function and then invokes it with the value. The
 * test variant passes the function and value through LambdaCalls.invokeChecked and returns that
 * result as a boolean.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.manager;

import kotlin.jvm.functions.Function1;
import util.LambdaCalls;

/**
 * The blocking manager page's Rx callbacks (BlockingManagerTaskDispatcher kinds 0, 2-6 and test 1):
 * each hands the emitted value to the page's lambda. BlockingActivity does the page's work.
 */
public final class BlockingManagerPresenter {

   public static void acceptFunctionLambda0(Function1 function, Object value) {
      // A null function throws here, before any call is made.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   public static void acceptFunctionLambda2(Function1 function, Object value) {
      acceptFunctionLambda0(function, value);
   }

   public static void acceptFunctionLambda3(Function1 function, Object value) {
      acceptFunctionLambda0(function, value);
   }

   public static void acceptFunctionLambda4(Function1 function, Object value) {
      acceptFunctionLambda0(function, value);
   }

   public static void acceptFunctionLambda5(Function1 function, Object value) {
      acceptFunctionLambda0(function, value);
   }

   public static void acceptFunctionLambda6(Function1 function, Object value) {
      acceptFunctionLambda0(function, value);
   }

   public static boolean testFunctionLambda1(Function1 function, Object value) {
      // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
      // and any other type throws ClassCastException.
      return (Boolean) LambdaCalls.invokeChecked(function, "$tmp0", value, "p0", value);
   }
}
