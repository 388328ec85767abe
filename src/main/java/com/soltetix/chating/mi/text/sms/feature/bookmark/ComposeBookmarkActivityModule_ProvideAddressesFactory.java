/*
 * Supplies the list of address strings that ComposeBookmarkActivityModule.provideAddresses derives
 * from a ComposeBookmarkActivity. get resolves the activity provider, asks the stored module for
 * the list, and passes the result through a null check before returning it. The list comes back as
 * the module built it; this class neither copies nor changes it.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okio.Okio;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivityModule_ProvideAddressesFactory implements Factory<List<String>> {
  private final ComposeBookmarkActivityModule module;

  // Read on each get, so the addresses always reflect the activity this provider currently yields.
  private final Provider<ComposeBookmarkActivity> activityProvider;

  public ComposeBookmarkActivityModule_ProvideAddressesFactory(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<String> get() {
    return provideInstance(module, activityProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideAddressesFactory create(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    return new ComposeBookmarkActivityModule_ProvideAddressesFactory(module, activityProvider);
  }

  public static List<String> provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    return proxyProvideAddresses(module, activityProvider.get());
  }

  // Calls the module method on the given module instance with the activity it was given, so
  // callers that already hold both can skip the providers.
  public static List<String> proxyProvideAddresses(ComposeBookmarkActivityModule instance,
      ComposeBookmarkActivity activity) {
    List<String> addresses = instance.provideAddresses(activity);
    // An empty list passes this check; only a null result is singled out, with a message saying a
    // non-@Nullable provider method must not return null.
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", addresses);
    return addresses;
  }
}
