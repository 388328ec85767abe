/*
 * Fills the five dependency fields of a BlockingActivity from the providers it was built with.
 * create and the constructor only store the providers. The work happens in injectMembers, which
 * calls get on each provider in a fixed order and casts each result to its field's type. The
 * Object overload is the entry point for the MembersInjector<Object> interface and narrows the
 * argument to the typed overload.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking;

import dagger.MembersInjector;

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository;
import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import util.ColorScheme;

import phone.PhoneNumberUtils;

import prefs.Preferences;

public final class BlockingActivity_MembersInjector implements MembersInjector<Object> {
   private final javax.inject.Provider colorsProvider;
   private final javax.inject.Provider conversationRepoProvider;
   private final javax.inject.Provider messageRepoProvider;
   private final javax.inject.Provider phoneNumberUtilsProvider;
   private final javax.inject.Provider prefsProvider;

   /**
    * Providers are stored without checks, so a null one fails only later, when injectMembers calls
    * get on it.
    */
   public BlockingActivity_MembersInjector(javax.inject.Provider colorsProvider, javax.inject.Provider conversationRepoProvider, javax.inject.Provider messageRepoProvider, javax.inject.Provider phoneNumberUtilsProvider, javax.inject.Provider prefsProvider) {
      this.colorsProvider = colorsProvider;
      this.conversationRepoProvider = conversationRepoProvider;
      this.messageRepoProvider = messageRepoProvider;
      this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
      this.prefsProvider = prefsProvider;
   }

   public static MembersInjector<Object> create(javax.inject.Provider colorsProvider, javax.inject.Provider conversationRepoProvider, javax.inject.Provider messageRepoProvider, javax.inject.Provider phoneNumberUtilsProvider, javax.inject.Provider prefsProvider) {
      return new BlockingActivity_MembersInjector(colorsProvider, conversationRepoProvider, messageRepoProvider, phoneNumberUtilsProvider, prefsProvider);
   }

   /**
    * get runs on every call, so each provider decides whether two injections share an instance. A
    * result of the wrong type throws ClassCastException after the earlier fields have already been
    * assigned.
    */
   public void injectMembers(BlockingActivity activity) {
      activity.colors = (ColorScheme)this.colorsProvider.get();
      activity.conversationRepo = (ConversationRepository)this.conversationRepoProvider.get();
      activity.messageRepo = (MessageRepository)this.messageRepoProvider.get();
      activity.phoneNumberUtils = (PhoneNumberUtils)this.phoneNumberUtilsProvider.get();
      activity.prefs = (Preferences)this.prefsProvider.get();
   }

   /**
    * Passing anything other than a BlockingActivity throws ClassCastException before any field is
    * set.
    */
   public void injectMembers(Object activity) {
      this.injectMembers((BlockingActivity)activity);
   }
}
