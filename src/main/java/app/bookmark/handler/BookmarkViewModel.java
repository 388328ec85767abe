/*
 * View model whose initial state wraps the bookmarked messages, read from the repository once at
 * construction; it keeps the navigator for callers.
 */
package app.bookmark.handler;

import app.messages.ui.StateViewModel;
import app.nav.ActivityNavigator;

import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository;

public final class BookmarkViewModel extends StateViewModel {
   public final ActivityNavigator navigator;

   public BookmarkViewModel(ActivityNavigator navigator, BookmarkMessageRepository scheduledMessageRepo) {
      super(new BookmarkMessagesState(scheduledMessageRepo.getBookmarkMessages()));
      this.navigator = navigator;
   }
}
