package com.soltetix.chating.mi.text.sms.feature.blocking.messages;

import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerPresenter;
import kotlin.jvm.functions.Function1;

/**
 * The blocked conversations page's Rx callbacks (BlockingManagerTaskDispatcher kinds 7-10): each hands
 * the emitted value to the page's lambda. BlockingActivity.showBlockedMessages does the page's work.
 */
public final class BlockedMessagesPresenter {

   public static void acceptLambda0(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }

   public static void acceptLambda1(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }

   public static void acceptLambda2(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }

   public static void acceptLambda3(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }
}
