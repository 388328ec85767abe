/*
 * Holds typed references to the views of one conversation-list row so callers avoid repeated id
 * lookups. inflate builds the row from the conversation_list_item layout and passes the new root
 * to bind. bind finds the seven child views by id, stops at the first absent one and throws;
 * otherwise it wraps the root and children in an immutable instance. Callers read the public final
 * fields and getRoot, and nothing here sets any view content.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ConversationListItemBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's top element must be a ConstraintLayout or bind
   * throws ClassCastException once all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final SMSTextView date;

  @NonNull
  public final ImageView pinned;

  @NonNull
  public final RelativeLayout rlAvtar;

  @NonNull
  public final SMSTextView snippet;

  @NonNull
  public final SMSTextView title;

  @NonNull
  public final ImageView unread;

  private ConversationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull SMSTextView date, @NonNull ImageView pinned,
      @NonNull RelativeLayout rlAvtar, @NonNull SMSTextView snippet, @NonNull SMSTextView title,
      @NonNull ImageView unread) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.date = date;
    this.pinned = pinned;
    this.rlAvtar = rlAvtar;
    this.snippet = snippet;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the call returns the row itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.avatars;
      // findChildViewById searches the root's descendants. The lookups run in alphabetical order
      // of id name, so when several views are missing, the one whose name sorts first is reported.
      GroupAvatarView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.date;
      SMSTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pinned;
      ImageView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.rlAvtar;
      RelativeLayout rlAvtar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvtar == null) {
        break missingId;
      }

      id = R.id.snippet;
      SMSTextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      return new ConversationListItemBinding((ConstraintLayout) rootView, avatars, date, pinned,
          rlAvtar, snippet, title, unread);
    }
    // id still holds the last id tried, and getResourceName turns it into the resource's full
    // name. For example, a row lacking the date view passes the avatars check and arrives here
    // with id == R.id.date, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
