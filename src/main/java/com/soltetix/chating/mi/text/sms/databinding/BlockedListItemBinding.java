/*
 * Binds the blocked list row layout to typed references to its avatar view and four text views.
 * inflate builds the tree from R.layout.blocked_list_item, attaches it to a parent only when the
 * flag is set, and delegates to bind. bind searches for avatars, blocker, date, reason and title
 * in that order. It builds the binding only after every search succeeds, and otherwise throws an
 * exception that names the first id it did not find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BlockedListItemBinding {
  /**
   * Root of the row. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final SMSTextView blocker;

  @NonNull
  public final SMSTextView date;

  @NonNull
  public final SMSTextView reason;

  @NonNull
  public final SMSTextView title;

  private BlockedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull SMSTextView blocker, @NonNull SMSTextView date,
      @NonNull SMSTextView reason, @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.blocker = blocker;
    this.date = date;
    this.reason = reason;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, exposed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, and attaching happens separately below.
    // With attachToParent true and parent null, the addView call fails.
    View root = inflater.inflate(R.layout.blocked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // If avatars is present but date is missing, the exception names date, and reason and title go
    // unchecked.
    missingId: {
      id = R.id.avatars;
      // The cast assumes the view with this id is a GroupAvatarView. A view of another type would
      // throw a ClassCastException here instead of the missing-view exception.
      GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.blocker;
      SMSTextView blocker = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.date;
      SMSTextView date = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reason;
      SMSTextView reason = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlockedListItemBinding((ConstraintLayout) rootView, avatars, blocker, date, reason,
          title);
    }
    // Turns the failing integer id into its full resource name, in package:type/entry form, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
