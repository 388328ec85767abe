/*
 * Supplies the Attachments object that ComposeBookmarkActivityModule.provideSharedAttachments
 * builds from a ComposeBookmarkActivity. get resolves the activity provider once per call, passes
 * the activity and the stored module to proxyProvideSharedAttachments, and returns the module's
 * result after a null check. Nothing is cached, so each get asks the module again.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import com.soltetix.chating.mi.text.sms.model.Attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

import okio.Okio;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivityModule_ProvideSharedAttachmentsFactory implements Factory<Attachments> {
  private final ComposeBookmarkActivityModule module;

  private final Provider<ComposeBookmarkActivity> activityProvider;

  public ComposeBookmarkActivityModule_ProvideSharedAttachmentsFactory(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Attachments get() {
    return provideInstance(module, activityProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideSharedAttachmentsFactory create(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    return new ComposeBookmarkActivityModule_ProvideSharedAttachmentsFactory(module, activityProvider);
  }

  public static Attachments provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    return proxyProvideSharedAttachments(module, activityProvider.get());
  }

  // Has the module build the Attachments object from the given activity, then hands the value to
  // Okio.checkNotNull with a message saying a non-@Nullable provider method must not return null.
  // An Attachments object with no entries still passes the check.
  public static Attachments proxyProvideSharedAttachments(ComposeBookmarkActivityModule instance,
      ComposeBookmarkActivity activity) {
    Attachments attachments = instance.provideSharedAttachments(activity);
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", attachments);
    return attachments;
  }
}
