/*
 * A Dagger factory that reads the text to prefill from the provided activity's intent on each
 * get(), through the module.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import dagger.internal.Factory;
import javax.inject.Provider;

/** ComposeActivityModule.provideSharedText, read from the activity on every get(). */
public final class ComposeActivityModule_ProvideSharedTextFactory implements Factory<String> {
  private final ComposeActivityModule module;

  private final Provider<ComposeActivity> activityProvider;

  public ComposeActivityModule_ProvideSharedTextFactory(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The sources are tried in order: EXTRA_TEXT, then "sms_body", then a link's body= part, else
    // an empty string. For example, "sms:5?body=hi" gives "hi".
    return module.provideSharedText(activityProvider.get());
  }

  public static ComposeActivityModule_ProvideSharedTextFactory create(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    return new ComposeActivityModule_ProvideSharedTextFactory(module, activityProvider);
  }
}
