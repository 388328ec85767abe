/*
 * Supplies the shared text string that ComposeBookmarkActivityModule.provideSharedText takes from
 * a ComposeBookmarkActivity. get resolves the activity provider, hands the activity and the stored
 * module to proxyProvideSharedText, and returns the string after a null check. An empty string
 * passes.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import dagger.internal.Factory;

import javax.inject.Provider;

import okio.Okio;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivityModule_ProvideSharedTextFactory implements Factory<String> {
  private final ComposeBookmarkActivityModule module;

  private final Provider<ComposeBookmarkActivity> activityProvider;

  public ComposeBookmarkActivityModule_ProvideSharedTextFactory(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideSharedTextFactory create(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    return new ComposeBookmarkActivityModule_ProvideSharedTextFactory(module, activityProvider);
  }

  public static String provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    return proxyProvideSharedText(module, activityProvider.get());
  }

  // Asks the given module for the text from the given activity and runs the result through
  // Okio.checkNotNull with a message saying a non-@Nullable provider method must not return null;
  // callers already holding both values can use this directly.
  public static String proxyProvideSharedText(ComposeBookmarkActivityModule instance,
      ComposeBookmarkActivity activity) {
    String sharedText = instance.provideSharedText(activity);
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", sharedText);
    return sharedText;
  }
}
