/*
 * Realm-backed list adapter for bookmarked messages. Each row looks up its message's conversation
 * through the bookmark repository to fill in the title, avatar and date. The body comes from the
 * SMS text, or from the MMS text parts with a bold subject in front. One change listener follows
 * the data: it is attached when the adapter joins a RecyclerView, detached when it leaves, and
 * moved in updateData before the superclass swaps collections. A row is drawn activated when its
 * conversation id is in selectedIds.
 */
package app.bookmark.handler;

import com.soltetix.chating.mi.text.sms.R;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.DateFormatter;
import app.dispatch.DispatchLambda;
import app.listeners.ClickListener;
import app.messages.ui.ChangeCallback;
import app.messages.ui.MessageItemHolder;

import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl;
import com.soltetix.chating.mi.text.sms.model.Conversation;
import com.soltetix.chating.mi.text.sms.model.Message;
import com.soltetix.chating.mi.text.sms.model.MmsPart;
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.realm.BaseRealm;
import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;

import java.util.ArrayList;

public final class BookmarkedMessagesAdapter extends RealmRecyclerViewAdapter {
   public View view;
   /**
    * The same instance is passed to every register and unregister call, each time wrapped in a new
    * ChangeCallback.
    */
   public final DispatchLambda changeListener = new DispatchLambda(this, 14);
   /**
    * Holds conversation ids of rows to draw activated. contains(id) boxes the long to Long, so
    * entries must be Long values to match.
    */
   public final ArrayList selectedIds;
   public final DateFormatter dateFormatter;
   public final BookmarkMessageRepository bookmarkRepository;
   public final PublishSubject clicks;

   public BookmarkedMessagesAdapter(DateFormatter dateFormatter, BookmarkedMessageRepositoryImpl bookmarkRepository) {
      BehaviorSubject.create();
      this.selectedIds = new ArrayList();
      new ArrayList();
      this.dateFormatter = dateFormatter;
      this.bookmarkRepository = bookmarkRepository;
      this.clicks = PublishSubject.create();
   }

   // Attaches the change listener directly to the backing Realm collection
   public final void registerListeners(OrderedRealmCollection collection) {
      DispatchLambda listener = this.changeListener;
      // RealmResults and RealmList reach their native collections differently, so each type has
      // its own branch. Any other collection, including null, gets no listener.
      if (collection instanceof RealmResults) {
         RealmResults results = (RealmResults)collection;
         ChangeCallback callback = new ChangeCallback(6, listener);
         BaseRealm realm = results.baseRealm;
         // The validity and thread checks run before the listener is added, so a failing check
         // leaves nothing registered.
         realm.checkIfValid();
         ((io.realm.internal.android.AndroidCapabilities)realm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
         OsResults osResults = results.osResults;
         osResults.addListener(results, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper(callback));
      } else if (collection instanceof RealmList) {
         RealmList list = (RealmList)collection;
         ChangeCallback callback = new ChangeCallback(7, listener);
         BaseRealm.checkListener(list.baseRealm, callback);
         OsList osList = (OsList)list.osListOperator.osList;
         osList.addListener(list, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper(callback));
      }
   }

   /**
    * Undoes registerListeners with the same type split. A null or unknown collection is ignored,
    * which lets updateData call this when no data was set before.
    */
   public final void unregisterListeners(OrderedRealmCollection collection) {
      DispatchLambda listener = this.changeListener;
      if (collection instanceof RealmResults) {
         RealmResults results = (RealmResults)collection;
         ChangeCallback callback = new ChangeCallback(4, listener);
         results.checkForAddRemoveListener(callback);
         OsResults osResults = results.osResults;
         osResults.removeListener(results, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper(callback));
      } else if (collection instanceof RealmList) {
         RealmList list = (RealmList)collection;
         ChangeCallback callback = new ChangeCallback(5, listener);
         BaseRealm.checkListener(list.baseRealm, callback);
         OsList osList = (OsList)list.osListOperator.osList;
         osList.removeListener(list, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper(callback));
      }
   }

   @Override
   public final RealmModel getItem(int index) {
      RealmModel item;
      if (index < 0) {
         Log.w("MessagesRealmAdapter++++++", "Only indexes >= 0 are allowed. Input was: " + index);
         item = null;
      } else {
         item = super.getItem(index);
      }

      return item;
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      // Listener registration is tied to attachment; onDetachedFromRecyclerView removes it from
      // whatever data is current then.
      this.registerListeners(this.getData());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MessageItemHolder holder = (MessageItemHolder)viewHolder;
      SMSTextView title = holder.text11;

      // Any exception while binding is logged, and the row's texts are cleared.
      try {
         Message item = (Message)this.getItem(position);
         if (item != null) {
            // Title, avatar and date depend on finding the conversation. If it is missing, those
            // views keep what an earlier binding of the recycled holder left, while the body below
            // is still set.
            Conversation conversation = this.bookmarkRepository.getConversation(item.getThreadId());
            if (conversation != null) {
               View container = holder.rootView;
               long id = conversation.getId();
               container.setActivated(this.selectedIds.contains(id));
               holder.groupAvatar.setRecipients(conversation.getRecipients());
               // Collapsing is enabled only when the conversation has more than one recipient.
               title.setCollapseEnabled(conversation.getRecipients().size() > 1);
               title.setText(conversation.getTitle());
               holder.text7.setText(this.dateFormatter.formatTimestamp(item.getDate()));
            }

            // SMS rows use the stored body as is; every other message is treated as MMS and built
            // from its parts.
            boolean sms = item.isSms();
            CharSequence body;
            if (sms) {
               body = item.getBody();
            } else {
               if (sms) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               String cleansedSubject = item.getCleansedSubject();
               RealmList parts = item.getParts();
               ArrayList textParts = new ArrayList();
               // The MMS text is built in passes: keep text/plain parts, drop null texts, drop
               // blank texts, then join with newlines. For example, the texts "Hi", " " and
               // "there" give "Hi\nthere".
               for (Object element : parts) {
                  MmsPart part = (MmsPart)element;
                  if ("text/plain".equals(part.getType())) {
                     textParts.add(element);
                  }
               }

               ArrayList texts = new ArrayList();
               for (MmsPart part : (ArrayList<MmsPart>)textParts) {
                  String text = part.getText();
                  if (text != null) {
                     texts.add(text);
                  }
               }

               ArrayList nonBlankTexts = new ArrayList();
               for (Object text : texts) {
                  if (!kotlin.text.StringsKt.isBlank((String)text)) {
                     nonBlankTexts.add(text);
                  }
               }

               // A limit of -1 means every text is joined and the "..." marker is never appended.
               String joined = kotlin.collections.CollectionsKt.joinToString(nonBlankTexts, "\n", "", "", -1, "...", null);
               body = joined;
               // A subject is shown in bold in front of the text parts
               if (!kotlin.text.StringsKt.isBlank(cleansedSubject)) {
                  // With subject "Trip" and body "Hi" the result is "Trip\nHi", bold over the
                  // first 4 characters. With a blank body only the subject is shown. The bold
                  // length is taken from the trimmed subject.
                  SpannableString string = new SpannableString(!kotlin.text.StringsKt.isBlank(body) ? cleansedSubject + "\n" + joined : cleansedSubject);
                  string.setSpan(new StyleSpan(1), 0, kotlin.text.StringsKt.trim(cleansedSubject).toString().length(), 17);
                  body = string;
               }
            }

            holder.text1.setText(body);
         }
      } catch (Exception exception) {
         Log.e("onBindViewHolder: ", String.valueOf(exception.getMessage()));
         title.setText("");
         holder.text7.setText("");
         holder.text1.setText("");
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_list_item, parent, false);
      MessageItemHolder holder = new MessageItemHolder(view);
      // One click listener is made per holder, capturing this adapter and the holder rather than a
      // fixed position.
      view.setOnClickListener(new ClickListener(4, this, holder));
      return holder;
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      this.unregisterListeners(this.getData());
   }

   @Override
   public final void updateData(OrderedRealmCollection collection) {
      // Work happens only for a different collection, so passing the current one again does
      // nothing. Listeners move from the old data to the new data. The change listener runs once
      // at once for non-null data, and only then does the superclass take the new collection.
      if (this.getData() != collection) {
         this.unregisterListeners(this.getData());
         this.registerListeners(collection);
         if (collection != null) {
            this.changeListener.invoke(collection);
         }

         // A null collection is logged as size 0.
         Log.w("MessagesRealmAdapter++++++", "updateData: MessagesRealmAdapter" + (collection != null ? collection.size() : 0));
         super.updateData(collection);
      }
   }
}
