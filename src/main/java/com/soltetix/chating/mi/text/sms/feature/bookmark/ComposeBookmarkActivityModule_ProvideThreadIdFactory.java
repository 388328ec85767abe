/*
 * Supplies a thread id for a ComposeBookmarkActivity through
 * ComposeBookmarkActivityModule.provideThreadId. get resolves the activity provider and asks the
 * stored module for the id. The primitive long is boxed to Long on return, so this factory has no
 * null check.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivityModule_ProvideThreadIdFactory implements Factory<Long> {
  private final ComposeBookmarkActivityModule module;

  private final Provider<ComposeBookmarkActivity> activityProvider;

  public ComposeBookmarkActivityModule_ProvideThreadIdFactory(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, activityProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideThreadIdFactory create(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    return new ComposeBookmarkActivityModule_ProvideThreadIdFactory(module, activityProvider);
  }

  // The long returned by proxyProvideThreadId is autoboxed here to meet the Long return type; no
  // null can arise from that value.
  public static Long provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    return proxyProvideThreadId(module, activityProvider.get());
  }

  // Returns a primitive, so unlike the other ComposeBookmarkActivityModule factories there is
  // nothing to null-check.
  public static long proxyProvideThreadId(ComposeBookmarkActivityModule instance,
      ComposeBookmarkActivity activity) {
    return instance.provideThreadId(activity);
  }
}
