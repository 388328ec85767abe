/*
 * Builds BookmarkMessageAdapter instances from a DateFormatter provider and a
 * BookmarkMessageRepository provider. get delegates to provideInstance, which reads both providers
 * afresh on every call, so each get returns a new adapter. newBookmarkMessageAdapter builds one
 * from ready values and skips the providers.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import util.DateFormatter;
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkMessageAdapter_Factory implements Factory<BookmarkMessageAdapter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BookmarkMessageRepository> bookmarkMessageRepositoryProvider;

  public BookmarkMessageAdapter_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<BookmarkMessageRepository> bookmarkMessageRepositoryProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.bookmarkMessageRepositoryProvider = bookmarkMessageRepositoryProvider;
  }

  // Does no caching, so every call constructs another adapter.
  @Override
  public BookmarkMessageAdapter get() {
    return provideInstance(dateFormatterProvider, bookmarkMessageRepositoryProvider);
  }

  public static BookmarkMessageAdapter_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookmarkMessageRepository> bookmarkMessageRepositoryProvider) {
    return new BookmarkMessageAdapter_Factory(dateFormatterProvider, bookmarkMessageRepositoryProvider);
  }

  // Takes already resolved dependencies, for callers that hold the values rather than providers.
  public static BookmarkMessageAdapter newBookmarkMessageAdapter(DateFormatter dateFormatter,
      BookmarkMessageRepository bookmarkMessageRepository) {
    return new BookmarkMessageAdapter(dateFormatter, bookmarkMessageRepository);
  }

  // Reads the date formatter provider first and then the repository provider, and passes them to
  // the constructor in that order.
  public static BookmarkMessageAdapter provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BookmarkMessageRepository> bookmarkMessageRepositoryProvider) {
    return new BookmarkMessageAdapter(dateFormatterProvider.get(), bookmarkMessageRepositoryProvider.get());
  }
}
