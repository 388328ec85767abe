/*
 * Fills the injectable fields of an already constructed BackupActivity from five providers. The
 * providers are captured once, through create or the constructor. Each call to injectMembers then
 * pulls one value from every provider and writes it straight into the matching activity field, so
 * those fields cannot be private.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import dagger.MembersInjector;
import util.ColorScheme;
import javax.inject.Provider;
import phone.PhoneNumberUtils;
import prefs.Preferences;

public final class BackupActivity_MembersInjector implements MembersInjector<BackupActivity> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<ConversationRepository> conversationRepoProvider;

  private final Provider<MessageRepository> messageRepoProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  private final Provider<Preferences> prefsProvider;

  public BackupActivity_MembersInjector(
      Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<Preferences> prefsProvider) {
    this.colorsProvider = colorsProvider;
    this.conversationRepoProvider = conversationRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface,
   * so callers depend only on that type.
   */
  public static MembersInjector<BackupActivity> create(
      Provider<ColorScheme> colorsProvider,
      Provider<ConversationRepository> conversationRepoProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<Preferences> prefsProvider) {
    return new BackupActivity_MembersInjector(colorsProvider, conversationRepoProvider, messageRepoProvider, phoneNumberUtilsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    // Fields are set in a fixed order: colors, conversationRepo, messageRepo, phoneNumberUtils,
    // prefs. If a provider throws, the fields before it are already set and the ones after it stay
    // unset. The activity must therefore be injected before it reads any of them.
    instance.colors = colorsProvider.get();
    instance.conversationRepo = conversationRepoProvider.get();
    instance.messageRepo = messageRepoProvider.get();
    instance.phoneNumberUtils = phoneNumberUtilsProvider.get();
    instance.prefs = prefsProvider.get();
  }
}
