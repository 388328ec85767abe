/*
 * Interactor that takes a list of Long ids, emits them once as a long array, and runs its task on
 * that single emission.
 */
package app.bookmark.handler;

import app.dispatch.DispatchLambda;

import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerTaskDispatcher;
import com.soltetix.chating.mi.text.sms.interactor.Interactor;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

public final class MessageListMapper extends Interactor {
   public final MessageRepository messageRepository;

   public MessageListMapper(MessageRepository messageRepo) {
      this.messageRepository = messageRepo;
   }

   @Override
   public final Flowable buildObservable(Object params) {
      List list = (List)params;
      // toLongArray unboxes each element, so the list must hold only non-null Long values. An
      // empty list emits an empty array.
      Flowable flowable = Flowable.just(kotlin.collections.CollectionsKt.toLongArray(list));
      DispatchLambda task = new DispatchLambda(this, 11);
      return flowable.doOnNext(new BlockingManagerTaskDispatcher(14, task));
   }
}
