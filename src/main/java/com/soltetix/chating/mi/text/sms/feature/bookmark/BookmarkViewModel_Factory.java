/*
 * Builds BookmarkViewModel instances from a Navigator provider and a BookmarkMessageRepository
 * provider. get routes through provideInstance, which resolves both providers and calls the
 * constructor each time, so nothing is cached here. newBookmarkViewModel takes ready values
 * instead of providers.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import com.soltetix.chating.mi.text.sms.common.Navigator;
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider<Navigator> navigatorProvider;

  // Despite its name, this provider yields a BookmarkMessageRepository, and that value becomes the
  // view model's second constructor argument.
  private final Provider<BookmarkMessageRepository> scheduledMessageRepoProvider;

  public BookmarkViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<BookmarkMessageRepository> scheduledMessageRepoProvider) {
    this.navigatorProvider = navigatorProvider;
    this.scheduledMessageRepoProvider = scheduledMessageRepoProvider;
  }

  // Returns a new view model per call; keeping one per screen is left to whatever
  // ViewModelProvider.Factory uses this.
  @Override
  public BookmarkViewModel get() {
    return provideInstance(navigatorProvider, scheduledMessageRepoProvider);
  }

  public static BookmarkViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<BookmarkMessageRepository> scheduledMessageRepoProvider) {
    return new BookmarkViewModel_Factory(navigatorProvider, scheduledMessageRepoProvider);
  }

  public static BookmarkViewModel newBookmarkViewModel(Navigator navigator,
      BookmarkMessageRepository scheduledMessageRepo) {
    return new BookmarkViewModel(navigator, scheduledMessageRepo);
  }

  // Resolves the navigator before the repository, matching the constructor's parameter order.
  public static BookmarkViewModel provideInstance(Provider<Navigator> navigatorProvider,
      Provider<BookmarkMessageRepository> scheduledMessageRepoProvider) {
    return new BookmarkViewModel(navigatorProvider.get(), scheduledMessageRepoProvider.get());
  }
}
