/*
 * Turns a BookmarkViewModel into the ViewModel that
 * BookmarkedActivityModule.provideBookmarkViewModel returns. get resolves the view model provider,
 * passes the result with the stored module instance to that module method, and checks the returned
 * value before handing it back. The stored module instance is the one the module method is called
 * on.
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
public final class BookmarkedActivityModule_ProvideBookmarkViewModelFactory implements Factory<ViewModel> {
  private final BookmarkedActivityModule module;

  private final Provider<BookmarkViewModel> viewModelProvider;

  public BookmarkedActivityModule_ProvideBookmarkViewModelFactory(
      BookmarkedActivityModule module, Provider<BookmarkViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelProvider);
  }

  public static BookmarkedActivityModule_ProvideBookmarkViewModelFactory create(
      BookmarkedActivityModule module, Provider<BookmarkViewModel> viewModelProvider) {
    return new BookmarkedActivityModule_ProvideBookmarkViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideInstance(BookmarkedActivityModule module,
      Provider<BookmarkViewModel> viewModelProvider) {
    // Each call obtains a fresh value from viewModelProvider before delegating, so this factory
    // caches nothing.
    return proxyProvideBookmarkViewModel(module, viewModelProvider.get());
  }

  // Usable directly when the module and view model are already at hand.
  public static ViewModel proxyProvideBookmarkViewModel(BookmarkedActivityModule instance,
      BookmarkViewModel viewModel) {
    ViewModel provided = instance.provideBookmarkViewModel(viewModel);
    // Null is tested here because the module method is declared as never returning null; its
    // result goes to Okio.checkNotNull with a message saying so.
    Okio.checkNotNull("Cannot return null from a non-@Nullable @Provides method", provided);
    return provided;
  }
}
