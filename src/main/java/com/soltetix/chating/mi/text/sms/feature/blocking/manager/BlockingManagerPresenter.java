package com.soltetix.chating.mi.text.sms.feature.blocking.manager;

import kotlin.jvm.functions.Function1;

/**
 * The blocking manager page's presenter: the callbacks its Rx chains hand each value to
 * (BlockingManagerTaskDispatcher kinds 0, 2 to 6 and test kind 1).
 */
public final class BlockingManagerPresenter {

   public static void acceptFunctionLambda0(Function1 function, Object value) {
      function.invoke(value);
   }

   public static void acceptFunctionLambda2(Function1 function, Object value) {
      function.invoke(value);
   }

   public static void acceptFunctionLambda3(Function1 function, Object value) {
      function.invoke(value);
   }

   public static void acceptFunctionLambda4(Function1 function, Object value) {
      function.invoke(value);
   }

   public static void acceptFunctionLambda5(Function1 function, Object value) {
      function.invoke(value);
   }

   public static void acceptFunctionLambda6(Function1 function, Object value) {
      function.invoke(value);
   }

   public static boolean testFunctionLambda1(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }
}
