package com.soltetix.chating.mi.text.sms.feature.blocking.numbers;

import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity;
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerPresenter;
import kotlin.jvm.functions.Function1;

/**
 * The blocked numbers page's Rx callbacks (BlockingManagerTaskDispatcher kinds 11-13): each hands the
 * emitted value to the page's lambda. BlockingActivity.showBlockedNumbers does the page's work.
 */
public final class BlockedNumbersPresenter {

   /** SwitchingCallback kind 3: the page's add button asks for a number to block. */
   public static void handleViewEvent(BlockingActivity view, Object click) {
      view.showAddDialog();
   }

   public static void acceptLambda0(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }

   public static void acceptLambda1(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }

   public static void acceptLambda2(Function1 function, Object value) {
      BlockingManagerPresenter.acceptFunctionLambda0(function, value);
   }
}
