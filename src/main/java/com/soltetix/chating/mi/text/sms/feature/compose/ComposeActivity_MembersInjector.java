/*
 * Static setters, one for each of ComposeActivity's six injected lateinit fields, each assigning
 * its argument directly. Nothing here orders the calls. All of them must run before onCreate uses
 * the adapters and the factory, because reading an unset lateinit throws; onCreate calls
 * ViewUtils.inject before any such use.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import androidx.lifecycle.ViewModelProvider;

import app.nav.ActivityNavigator;
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ChipsAdapter;
import util.DateFormatter;

/** Sets ComposeActivity's own fields (the base ones are set by its injector). */
public final class ComposeActivity_MembersInjector {

  public static void injectAttachmentAdapter(ComposeActivity instance, AttachmentAdapter attachmentAdapter) {
    instance.attachmentAdapter = attachmentAdapter;
  }

  public static void injectChipsAdapter(ComposeActivity instance, ChipsAdapter chipsAdapter) {
    instance.chipsAdapter = chipsAdapter;
  }

  public static void injectDateFormatter(ComposeActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectMessageAdapter(ComposeActivity instance, MessagesAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  public static void injectNavigator(ComposeActivity instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Read only when the lazy viewModel is first built, at the first access to viewModel.
   */
  public static void injectViewModelFactory(ComposeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
