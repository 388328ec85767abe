/*
 * Holds providers for the 23 constructor arguments of ComposeViewModel and turns them into one
 * view model per get(). The constructor and create() only store the providers, and no provider is
 * asked for anything until get() runs. get() calls all 23 in constructor order and passes each
 * result straight through. Because the providers are raw, a provider of the wrong type is not
 * caught when the factory is built. It fails with a ClassCastException inside get(), when its
 * result is passed to the view model's constructor.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import android.content.Context;

import app.bookmark.handler.MessageListMapper;
import app.nav.ActivityNavigator;
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat;
import com.soltetix.chating.mi.text.sms.interactor.AddScheduledMessage;
import com.soltetix.chating.mi.text.sms.interactor.CancelDelayedMessage;
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages;
import com.soltetix.chating.mi.text.sms.interactor.MarkRead;
import com.soltetix.chating.mi.text.sms.interactor.RetrySending;
import com.soltetix.chating.mi.text.sms.interactor.SendMessage;
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager;
import com.soltetix.chating.mi.text.sms.manager.PermissionManager;
import com.soltetix.chating.mi.text.sms.model.Attachments;
import com.soltetix.chating.mi.text.sms.repository.ContactRepository;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.DateFormatter;

/**
 * Builds a new ComposeViewModel on every get(), each argument fetched from its provider then. The
 * providers are positional, in the view model's constructor order (the graph's providers are untyped).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  // These typed fields are filled from raw constructor parameters. Each assignment is an unchecked
  // conversion, covered by the class's @SuppressWarnings, so the type argument is not checked when
  // the provider is stored.
  private final Provider<String> queryProvider;
  private final Provider<Long> threadIdProvider;
  private final Provider<List<String>> addressesProvider;
  private final Provider<String> sharedTextProvider;
  private final Provider<Attachments> sharedAttachmentsProvider;
  private final Provider<ContactRepository> contactRepoProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ActiveConversationManager> activeConversationManagerProvider;
  private final Provider<AddScheduledMessage> addScheduledMessageProvider;
  private final Provider<CancelDelayedMessage> cancelMessageProvider;
  private final Provider<ConversationRepository> conversationRepoProvider;
  private final Provider<DeleteMessages> deleteMessagesProvider;
  // Despite its name, this field supplies a MessageListMapper, the thirteenth argument to the view
  // model.
  private final Provider<MessageListMapper> starMessagesProvider;
  private final Provider<MarkRead> markReadProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<MessageRepository> messageRepoProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;
  private final Provider<Preferences> prefsProvider;
  private final Provider<RetrySending> retrySendingProvider;
  private final Provider<SendMessage> sendMessageProvider;
  private final Provider<SubscriptionManagerCompat> subscriptionManagerProvider;

  // The argument order must match the view model's. The query and shared text providers are both
  // String providers, so swapping them compiles and runs, silently passing each value in the
  // other's place.
  public ComposeViewModel_Factory(Provider queryProvider,
      Provider threadIdProvider,
      Provider addressesProvider,
      Provider sharedTextProvider,
      Provider sharedAttachmentsProvider,
      Provider contactRepoProvider,
      Provider contextProvider,
      Provider activeConversationManagerProvider,
      Provider addScheduledMessageProvider,
      Provider cancelMessageProvider,
      Provider conversationRepoProvider,
      Provider deleteMessagesProvider,
      Provider starMessagesProvider,
      Provider markReadProvider,
      Provider dateFormatterProvider,
      Provider messageRepoProvider,
      Provider navigatorProvider,
      Provider permissionManagerProvider,
      Provider phoneNumberUtilsProvider,
      Provider prefsProvider,
      Provider retrySendingProvider,
      Provider sendMessageProvider,
      Provider subscriptionManagerProvider) {
    // Providers are stored without null checks, so a null provider is only noticed when get()
    // calls it, as a NullPointerException.
    this.queryProvider = queryProvider;
    this.threadIdProvider = threadIdProvider;
    this.addressesProvider = addressesProvider;
    this.sharedTextProvider = sharedTextProvider;
    this.sharedAttachmentsProvider = sharedAttachmentsProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.contextProvider = contextProvider;
    this.activeConversationManagerProvider = activeConversationManagerProvider;
    this.addScheduledMessageProvider = addScheduledMessageProvider;
    this.cancelMessageProvider = cancelMessageProvider;
    this.conversationRepoProvider = conversationRepoProvider;
    this.deleteMessagesProvider = deleteMessagesProvider;
    this.starMessagesProvider = starMessagesProvider;
    this.markReadProvider = markReadProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.retrySendingProvider = retrySendingProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  // The factory keeps no reference to what it returns, so two calls give two separate view models,
  // each holding whatever its providers returned at that moment.
  @Override
  public ComposeViewModel get() {
    // Java evaluates these arguments left to right, so each provider is asked exactly once per
    // call, in field order. If one throws, the providers after it are not asked and no view model
    // is returned. For example, a queryProvider that yields an Integer fails here with a
    // ClassCastException.
    return new ComposeViewModel(queryProvider.get(), threadIdProvider.get(), addressesProvider.get(), sharedTextProvider.get(), sharedAttachmentsProvider.get(), contactRepoProvider.get(), contextProvider.get(), activeConversationManagerProvider.get(), addScheduledMessageProvider.get(), cancelMessageProvider.get(), conversationRepoProvider.get(), deleteMessagesProvider.get(), starMessagesProvider.get(), markReadProvider.get(), dateFormatterProvider.get(), messageRepoProvider.get(), navigatorProvider.get(), permissionManagerProvider.get(), phoneNumberUtilsProvider.get(), prefsProvider.get(), retrySendingProvider.get(), sendMessageProvider.get(), subscriptionManagerProvider.get());
  }

  // Only forwards to the constructor, with the same 23 providers in the same order. Like the
  // constructor, it calls none of them.
  public static ComposeViewModel_Factory create(Provider queryProvider,
      Provider threadIdProvider,
      Provider addressesProvider,
      Provider sharedTextProvider,
      Provider sharedAttachmentsProvider,
      Provider contactRepoProvider,
      Provider contextProvider,
      Provider activeConversationManagerProvider,
      Provider addScheduledMessageProvider,
      Provider cancelMessageProvider,
      Provider conversationRepoProvider,
      Provider deleteMessagesProvider,
      Provider starMessagesProvider,
      Provider markReadProvider,
      Provider dateFormatterProvider,
      Provider messageRepoProvider,
      Provider navigatorProvider,
      Provider permissionManagerProvider,
      Provider phoneNumberUtilsProvider,
      Provider prefsProvider,
      Provider retrySendingProvider,
      Provider sendMessageProvider,
      Provider subscriptionManagerProvider) {
    return new ComposeViewModel_Factory(queryProvider, threadIdProvider, addressesProvider, sharedTextProvider, sharedAttachmentsProvider, contactRepoProvider, contextProvider, activeConversationManagerProvider, addScheduledMessageProvider, cancelMessageProvider, conversationRepoProvider, deleteMessagesProvider, starMessagesProvider, markReadProvider, dateFormatterProvider, messageRepoProvider, navigatorProvider, permissionManagerProvider, phoneNumberUtilsProvider, prefsProvider, retrySendingProvider, sendMessageProvider, subscriptionManagerProvider);
  }
}
