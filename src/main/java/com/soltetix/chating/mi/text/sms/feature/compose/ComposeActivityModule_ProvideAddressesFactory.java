/*
 * A Dagger factory that keeps the module and an activity provider. On each get() it fetches the
 * activity and parses the recipient addresses from its intent again, so nothing is cached between
 * calls. create() builds the factory the same way the constructor does.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/** ComposeActivityModule.provideAddresses, read from the activity on every get(). */
public final class ComposeActivityModule_ProvideAddressesFactory implements Factory<List<String>> {
  private final ComposeActivityModule module;

  private final Provider<ComposeActivity> activityProvider;

  public ComposeActivityModule_ProvideAddressesFactory(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<String> get() {
    // For example, data "smsto:123;456?body=hi" gives [123, 456].
    return module.provideAddresses(activityProvider.get());
  }

  public static ComposeActivityModule_ProvideAddressesFactory create(ComposeActivityModule module, Provider<ComposeActivity> activityProvider) {
    return new ComposeActivityModule_ProvideAddressesFactory(module, activityProvider);
  }
}
