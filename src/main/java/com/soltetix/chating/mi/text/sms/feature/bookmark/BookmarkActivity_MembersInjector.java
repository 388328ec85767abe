/*
 * Fills the injectable fields of a BookmarkActivity from seven providers. The constructor, or the
 * create factory method, stores the providers; injectMembers then calls get on each one and hands
 * the value to a static setter. The first five values go through
 * QkThemedActivity_MembersInjector's setters. The last two go to BookmarkActivity's own
 * messageAdapter and viewModelFactory fields. The static inject methods can also be called on
 * their own to set one field without building this injector.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import androidx.lifecycle.ViewModelProvider;

import com.soltetix.chating.mi.text.sms.common.base.QkThemedActivity_MembersInjector;
import util.ColorScheme;
import phone.PhoneNumberUtils;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;
import prefs.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers it is given, so one injector can fill any number of
 * BookmarkActivity instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkActivity_MembersInjector implements MembersInjector<BookmarkActivity> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<ConversationRepository> conversationRepoProvider;

  private final Provider<MessageRepository> messageRepoProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<BookmarkMessageAdapter> messageAdapterProvider;

  // Supplies the ViewModelProvider.Factory the activity keeps; which ViewModel it yields is
  // decided by whatever binding backs this provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookmarkActivity_MembersInjector(Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider, Provider<Preferences> prefsProvider,
      Provider<BookmarkMessageAdapter> messageAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsProvider = colorsProvider;
    this.conversationRepoProvider = conversationRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.messageAdapterProvider = messageAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkActivity> create(Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider, Provider<Preferences> prefsProvider,
      Provider<BookmarkMessageAdapter> messageAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookmarkActivity_MembersInjector(colorsProvider, conversationRepoProvider, messageRepoProvider, phoneNumberUtilsProvider, prefsProvider, messageAdapterProvider, viewModelFactoryProvider);
  }

  // Calls each provider's get once per call, so whether two activities share an adapter or
  // repository depends on how that provider is scoped, not on this class.
  @Override
  public void injectMembers(BookmarkActivity instance) {
    // The five shared fields are set before the bookmark-specific ones, through the helper that
    // QkThemedActivity's own injection uses.
    QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
    QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepoProvider.get());
    QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepoProvider.get());
    QkThemedActivity_MembersInjector.injectPhoneNumberUtils(instance, phoneNumberUtilsProvider.get());
    QkThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so BookmarkActivity.messageAdapter must stay visible to this
  // package; making it private would stop this from compiling.
  public static void injectMessageAdapter(BookmarkActivity instance,
      BookmarkMessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  // Same direct write as injectMessageAdapter; a null factory is stored as given, with no check
  // here.
  public static void injectViewModelFactory(BookmarkActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
