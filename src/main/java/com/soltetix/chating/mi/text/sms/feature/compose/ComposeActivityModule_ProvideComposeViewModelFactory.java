/*
 * A Dagger factory that binds ComposeViewModel as the plain ViewModel type. On each get() it takes
 * a view model from the provider and passes it through the module unchanged.
 */
package com.soltetix.chating.mi.text.sms.feature.compose;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/** ComposeActivityModule.provideComposeViewModel over a new ComposeViewModel on every get(). */
public final class ComposeActivityModule_ProvideComposeViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final ComposeActivityModule module;

  private final Provider<ComposeViewModel> viewModelProvider;

  public ComposeActivityModule_ProvideComposeViewModelFactory(ComposeActivityModule module, Provider<ComposeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether each call yields a new instance depends on viewModelProvider; the module returns
    // whatever it is given.
    return module.provideComposeViewModel(viewModelProvider.get());
  }

  public static ComposeActivityModule_ProvideComposeViewModelFactory create(ComposeActivityModule module, Provider<ComposeViewModel> viewModelProvider) {
    return new ComposeActivityModule_ProvideComposeViewModelFactory(module, viewModelProvider);
  }
}
