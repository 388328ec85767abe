/*
 * A Dagger factory that reads the thread id from the provided activity's intent on each get(),
 * through the module, and boxes it as a Long.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import dagger.internal.Factory;
import javax.inject.Provider;

/** ComposeActivityModule.provideThreadId, read from the activity on every get(). */
public final class ComposeActivityModule_ProvideThreadIdFactory implements Factory<Long> {
  private final ComposeActivityModule module;

  private final Provider<ComposeActivity> activityProvider;

  public ComposeActivityModule_ProvideThreadIdFactory(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // With no "threadId" extra the result is 0, which the view model treats as no thread.
    return module.provideThreadId(activityProvider.get());
  }

  public static ComposeActivityModule_ProvideThreadIdFactory create(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    return new ComposeActivityModule_ProvideThreadIdFactory(module, activityProvider);
  }
}
