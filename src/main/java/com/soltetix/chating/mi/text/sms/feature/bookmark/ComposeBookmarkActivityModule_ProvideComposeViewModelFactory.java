/*
 * Adapts ComposeBookmarkViewModel to the plain ViewModel type through
 * ComposeBookmarkActivityModule.provideComposeViewModel. get resolves the view model provider,
 * passes the value and the stored module to proxyProvideComposeViewModel, and returns what the
 * module hands back after a null check. A ViewModelProvider.Factory that looks up ViewModel
 * bindings can then build this view model.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import okio.Okio;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeBookmarkActivityModule_ProvideComposeViewModelFactory implements Factory<ViewModel> {
  private final ComposeBookmarkActivityModule module;

  private final Provider<ComposeBookmarkViewModel> viewModelProvider;

  public ComposeBookmarkActivityModule_ProvideComposeViewModelFactory(
      ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ComposeBookmarkActivityModule_ProvideComposeViewModelFactory create(
      ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkViewModel> viewModelProvider) {
    return new ComposeBookmarkActivityModule_ProvideComposeViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideInstance(ComposeBookmarkActivityModule module,
      Provider<ComposeBookmarkViewModel> viewModelProvider) {
    return proxyProvideComposeViewModel(module, viewModelProvider.get());
  }

  // The module method decides which object is returned; this method only forwards the view model
  // and checks the result for null with Okio.checkNotNull before returning it.
  public static ViewModel proxyProvideComposeViewModel(ComposeBookmarkActivityModule instance,
      ComposeBookmarkViewModel viewModel) {
    ViewModel provided = instance.provideComposeViewModel(viewModel);
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", provided);
    return provided;
  }
}
