/*
 * Immutable holder pairing a Realm query result with a selection index, compared by value so that
 * states with equal results and the same index are equal. The only constructor always sets the
 * index to 0.
 */
package app.bookmark.handler;

import io.realm.RealmResults;

import java.util.Objects;

public final class BookmarkMessagesState {
   public final RealmResults data;
   public final int selected;

   public BookmarkMessagesState(RealmResults data) {
      this.data = data;
      this.selected = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BookmarkMessagesState)) {
         return false;
      }
      BookmarkMessagesState state = (BookmarkMessagesState)other;
      if (!Objects.equals(this.data, state.data)) {
         return false;
      }
      return this.selected == state.selected;
   }

   @Override
   public final int hashCode() {
      // The hash is hash(data) * 31 + selected, with null data counting as 0. For example, null
      // data and index 0 give 0. It uses the same two fields as equals.
      int result = (this.data == null ? 0 : this.data.hashCode()) * 31;
      return Integer.hashCode(this.selected) + result;
   }

   @Override
   public final String toString() {
      return "BookmarkMessagesState(data=" + this.data + ", selected=" + this.selected + ")";
   }
}
