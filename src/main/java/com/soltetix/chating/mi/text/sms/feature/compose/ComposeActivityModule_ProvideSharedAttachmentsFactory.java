/*
 * A Dagger factory that builds the shared attachments from the provided activity's intent on each
 * get(), through the module.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import com.soltetix.chating.mi.text.sms.model.Attachments;
import dagger.internal.Factory;
import javax.inject.Provider;

/** ComposeActivityModule.provideSharedAttachments, read from the activity on every get(). */
public final class ComposeActivityModule_ProvideSharedAttachmentsFactory implements Factory<Attachments> {
  private final ComposeActivityModule module;

  private final Provider<ComposeActivity> activityProvider;

  public ComposeActivityModule_ProvideSharedAttachmentsFactory(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Attachments get() {
    // A multi-item EXTRA_STREAM list is used first. A single Uri becomes a one-item list, and no
    // Uri gives an empty Attachments; each Uri becomes an Image.
    return module.provideSharedAttachments(activityProvider.get());
  }

  public static ComposeActivityModule_ProvideSharedAttachmentsFactory create(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    return new ComposeActivityModule_ProvideSharedAttachmentsFactory(module, activityProvider);
  }
}
