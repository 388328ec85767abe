/*
 * Builds a BookmarkMessages object around a MessageRepository. get passes the stored provider to
 * provideInstance, which reads it once per call and constructs a new instance each time;
 * newBookmarkMessages does the same from a ready repository.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark;

import com.soltetix.chating.mi.text.sms.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookmarkMessages_Factory implements Factory<BookmarkMessages> {
  private final Provider<MessageRepository> messageRepoProvider;

  public BookmarkMessages_Factory(Provider<MessageRepository> messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public BookmarkMessages get() {
    return provideInstance(messageRepoProvider);
  }

  public static BookmarkMessages_Factory create(Provider<MessageRepository> messageRepoProvider) {
    return new BookmarkMessages_Factory(messageRepoProvider);
  }

  public static BookmarkMessages newBookmarkMessages(MessageRepository messageRepo) {
    return new BookmarkMessages(messageRepo);
  }

  // Calls messageRepoProvider.get on every invocation, so any sharing of the repository comes from
  // that provider's scope.
  public static BookmarkMessages provideInstance(Provider<MessageRepository> messageRepoProvider) {
    return new BookmarkMessages(messageRepoProvider.get());
  }
}
