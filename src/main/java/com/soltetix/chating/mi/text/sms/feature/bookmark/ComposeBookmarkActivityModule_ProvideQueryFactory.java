/*
 * Supplies the query string that ComposeBookmarkActivityModule.provideQuery takes from a
 * ComposeBookmarkActivity. get resolves the activity from its provider on each call, asks the
 * stored module for the query, and passes the result through a null check. An empty string passes;
 * only null is singled out.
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
public final class ComposeBookmarkActivityModule_ProvideQueryFactory implements Factory<String> {
  private final ComposeBookmarkActivityModule module;

  private final Provider<ComposeBookmarkActivity> activityProvider;

  public ComposeBookmarkActivityModule_ProvideQueryFactory(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideQueryFactory create(
      ComposeBookmarkActivityModule module, Provider<ComposeBookmarkActivity> activityProvider) {
    return new ComposeBookmarkActivityModule_ProvideQueryFactory(module, activityProvider);
  }

  public static String provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkActivity> activityProvider) {
    return proxyProvideQuery(module, activityProvider.get());
  }

  // Takes a resolved activity and module, calls provideQuery on that module, and runs the result
  // through Okio.checkNotNull with a message saying a non-@Nullable provider method must not
  // return null.
  public static String proxyProvideQuery(ComposeBookmarkActivityModule instance,
      ComposeBookmarkActivity activity) {
    String query = instance.provideQuery(activity);
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", query);
    return query;
  }
}
