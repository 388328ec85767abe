/*
 * A Dagger factory that reads the search query from the provided activity's intent on each get(),
 * through the module, with no caching.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import dagger.internal.Factory;
import javax.inject.Provider;

/** ComposeActivityModule.provideQuery, read from the activity on every get(). */
public final class ComposeActivityModule_ProvideQueryFactory implements Factory<String> {
  private final ComposeActivityModule module;

  private final Provider<ComposeActivity> activityProvider;

  public ComposeActivityModule_ProvideQueryFactory(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A missing "query" extra yields an empty string, never null.
    return module.provideQuery(activityProvider.get());
  }

  public static ComposeActivityModule_ProvideQueryFactory create(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    return new ComposeActivityModule_ProvideQueryFactory(module, activityProvider);
  }
}
