/*
 * Fills the injectable fields of a ComposeBookmarkActivity from nine providers. The constructor,
 * or the create factory method, stores the providers; injectMembers calls get on each one and
 * passes the value to a static setter. The first five values go through
 * QkThemedActivity_MembersInjector's setters. The other four go to the activity's dateFormatter,
 * messageAdapter, navigator and viewModelFactory fields. Any static inject method can also be
 * called on its own to set a single field.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import androidx.lifecycle.ViewModelProvider;

import com.soltetix.chating.mi.text.sms.common.Navigator;
import com.soltetix.chating.mi.text.sms.common.base.QkThemedActivity_MembersInjector;
import util.ColorScheme;
import util.DateFormatter;
import phone.PhoneNumberUtils;
import com.soltetix.chating.mi.text.sms.feature.compose.MessagesAdapter;
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;
import prefs.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, so one injector can fill many activities; each call to injectMembers
 * asks every provider for a value again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivity_MembersInjector implements MembersInjector<ComposeBookmarkActivity> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<ConversationRepository> conversationRepoProvider;

  private final Provider<MessageRepository> messageRepoProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  // The adapter type here is the compose screen's MessagesAdapter, not the BookmarkMessageAdapter
  // that BookmarkActivity receives.
  private final Provider<MessagesAdapter> messageAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  // Gives the activity its ViewModelProvider.Factory; what that factory returns depends on the
  // bindings behind this provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeBookmarkActivity_MembersInjector(Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider, Provider<Preferences> prefsProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<MessagesAdapter> messageAdapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsProvider = colorsProvider;
    this.conversationRepoProvider = conversationRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageAdapterProvider = messageAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposeBookmarkActivity> create(Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider, Provider<Preferences> prefsProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<MessagesAdapter> messageAdapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeBookmarkActivity_MembersInjector(colorsProvider, conversationRepoProvider, messageRepoProvider, phoneNumberUtilsProvider, prefsProvider, dateFormatterProvider, messageAdapterProvider, navigatorProvider, viewModelFactoryProvider);
  }

  // Sets fields in a fixed order: five shared fields, then the date formatter, adapter, navigator
  // and view model factory. No setter reads another field, so the order only changes when each
  // provider's get runs.
  @Override
  public void injectMembers(ComposeBookmarkActivity instance) {
    // Each of these five calls writes through the QkThemedActivity helper and does not touch this
    // activity's own fields.
    QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
    QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepoProvider.get());
    QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepoProvider.get());
    QkThemedActivity_MembersInjector.injectPhoneNumberUtils(instance, phoneNumberUtilsProvider.get());
    QkThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The four remaining fields are written directly by the static setters below.
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so ComposeBookmarkActivity.dateFormatter must stay visible to this
  // package; making it private would stop this from compiling.
  public static void injectDateFormatter(ComposeBookmarkActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // Stores the MessagesAdapter as given, with no null check; the same field-visibility need
  // applies.
  public static void injectMessageAdapter(ComposeBookmarkActivity instance,
      MessagesAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  // Direct write to the activity's navigator field, with the same visibility need as the other
  // setters.
  public static void injectNavigator(ComposeBookmarkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Stores the factory without checking it; the activity would use it to obtain its view model.
  public static void injectViewModelFactory(ComposeBookmarkActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
