/*
 * One object serves as an Rx Consumer, Function or Predicate. For each role it forwards the value
 * and the stored presenter to a static presenter callback chosen by kind. The mapping differs per
 * role, so one kind reaches different callbacks: kind 4, for example, reaches acceptLambda1,
 * applyLambda4 and testLambda0.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.manager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

// Routes Rx callbacks to the presenter callback selected by kind.
public final class BlockingManagerCallbacks implements Function, Consumer, Predicate {

   public final int kind;
   public final BlockingManagerPresenter presenter;

   public BlockingManagerCallbacks(BlockingManagerPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public void accept(Object value) {
      int kind = this.kind;
      BlockingManagerPresenter presenter = this.presenter;
      // Any kind except 0 goes to acceptLambda1.
      switch(kind){
         case 0:
            BlockingManagerPresenter.acceptLambda0(presenter, value);
            break;
         default:
            BlockingManagerPresenter.acceptLambda1(presenter, value);
      }
   }

   @Override
   public Object apply(Object value) {
      int kind = this.kind;
      BlockingManagerPresenter presenter = this.presenter;
      // Kinds above 3 or below 0 fall into applyLambda4, whose result is returned as is.
      switch(kind){
         case 0:
            return BlockingManagerPresenter.applyLambda0(presenter, value);
         case 1:
            return BlockingManagerPresenter.applyLambda1(presenter, value);
         case 2:
            return BlockingManagerPresenter.applyLambda2(presenter, value);
         case 3:
            return BlockingManagerPresenter.applyLambda3(presenter, value);
         default:
            return BlockingManagerPresenter.applyLambda4(presenter, value);
      }
   }

   @Override
   public boolean test(Object value) {
      int kind = this.kind;
      BlockingManagerPresenter presenter = this.presenter;
      // There is no case 0 here, so kind 0, like every value other than 1 and 2, is tested by
      // testLambda0.
      switch(kind){
         case 1:
            return BlockingManagerPresenter.testLambda1(presenter, value);
         case 2:
            return BlockingManagerPresenter.testLambda2(presenter, value);
         default:
            return BlockingManagerPresenter.testLambda0(presenter, value);
      }
   }
}
