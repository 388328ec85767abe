/*
 * Dagger factory that holds one provider for each ComposeViewModel2 constructor argument. Each
 * get() asks every provider for a value and builds a new view model, so whether arguments are
 * shared between view models depends only on how each provider is scoped. Values are cast to the
 * parameter types in constructor order, and the context provider's value is passed through
 * unchanged.
 */
package app.bookmark.handler;

import providers.SingleDependencyProvider;
import providers.PairDependencyProvider;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.manager.PermissionManager;
import app.nav.ActivityNavigator;
import prefs.Preferences;
import app.privatechat.state.PrivateChatDependencyFactory;
import app.messages.MessageFactory;

import android.content.Context;

import com.soltetix.chating.mi.text.sms.model.Attachments;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import java.util.List;

public final class ComposeViewModelFactory implements dagger.internal.Factory {
   /**
    * Field order matches ComposeViewModel2's parameter order, which get() relies on when it passes
    * the values positionally.
    */
   public final javax.inject.Provider composeQueryProvider;
   public final javax.inject.Provider threadIdProvider;
   public final javax.inject.Provider addressesProvider;
   public final javax.inject.Provider sharedTextProvider;
   public final javax.inject.Provider attachmentsProvider;
   public final javax.inject.Provider contextProvider;
   public final javax.inject.Provider activeConversationManagerProvider;
   public final javax.inject.Provider conversationRepositoryProvider;
   public final javax.inject.Provider deleteMessagesProvider;
   public final javax.inject.Provider starMessagesProvider;
   public final javax.inject.Provider markReadProvider;
   public final javax.inject.Provider messageRepositoryProvider;
   public final javax.inject.Provider navigatorProvider;
   public final javax.inject.Provider permissionManagerProvider;
   public final javax.inject.Provider prefsProvider;
   public final javax.inject.Provider retrySendingProvider;
   public final javax.inject.Provider subscriptionManagerProvider;

   /**
    * Some arguments arrive as concrete provider types, but every one is stored as a plain
    * javax.inject.Provider and used only through get().
    */
   public ComposeViewModelFactory(IntentExtrasProvider composeQueryProvider, IntentExtrasProvider threadIdProvider, IntentExtrasProvider addressesProvider, IntentExtrasProvider sharedTextProvider, IntentExtrasProvider attachmentsProvider, javax.inject.Provider contextProvider, javax.inject.Provider activeConversationManagerProvider, javax.inject.Provider conversationRepositoryProvider, PrivateChatDependencyFactory deleteMessagesProvider, SingleDependencyProvider starMessagesProvider, javax.inject.Provider markReadProvider, javax.inject.Provider messageRepositoryProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider permissionManagerProvider, javax.inject.Provider prefsProvider, SingleDependencyProvider retrySendingProvider, PairDependencyProvider subscriptionManagerProvider) {
      this.composeQueryProvider = composeQueryProvider;
      this.threadIdProvider = threadIdProvider;
      this.addressesProvider = addressesProvider;
      this.sharedTextProvider = sharedTextProvider;
      this.attachmentsProvider = attachmentsProvider;
      this.contextProvider = contextProvider;
      this.activeConversationManagerProvider = activeConversationManagerProvider;
      this.conversationRepositoryProvider = conversationRepositoryProvider;
      this.deleteMessagesProvider = deleteMessagesProvider;
      this.starMessagesProvider = starMessagesProvider;
      this.markReadProvider = markReadProvider;
      this.messageRepositoryProvider = messageRepositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.permissionManagerProvider = permissionManagerProvider;
      this.prefsProvider = prefsProvider;
      this.retrySendingProvider = retrySendingProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
   }

   @Override
   public final Object get() {
      // The thread id provider must yield a non-null Long, because the value is unboxed to the
      // long parameter. The addresses provider must yield a non-null list, because the view model
      // calls isEmpty on it during construction.
      return new ComposeViewModel2((String)this.composeQueryProvider.get(), (Long)this.threadIdProvider.get(), (List)this.addressesProvider.get(), (String)this.sharedTextProvider.get(), (Attachments)this.attachmentsProvider.get(), (Context)this.contextProvider.get(), (ActiveConversationManager)this.activeConversationManagerProvider.get(), (ConversationRepository)this.conversationRepositoryProvider.get(), (DeleteMessages)this.deleteMessagesProvider.get(), (MessageListMapper)this.starMessagesProvider.get(), (MarkRead)this.markReadProvider.get(), (MessageRepository)this.messageRepositoryProvider.get(), (ActivityNavigator)this.navigatorProvider.get(), (PermissionManager)this.permissionManagerProvider.get(), (Preferences)this.prefsProvider.get(), (RetrySending)this.retrySendingProvider.get(), (MessageFactory)this.subscriptionManagerProvider.get());
   }
}
