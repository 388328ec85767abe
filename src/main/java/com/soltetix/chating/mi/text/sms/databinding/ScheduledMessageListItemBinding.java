/*
 * Connects the scheduled_message_list_item layout to typed references for its five child views
 * under a ConstraintLayout root. The inflate methods inflate the layout, add it to the parent on
 * request, and call bind. bind resolves the ids in a fixed order and throws with the resource name
 * of the first one it cannot find. Otherwise it passes every view to the private constructor,
 * which stores them in final fields.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ScheduledMessageListItemBinding {
  /**
   * Same object that getRoot and getRoot_2 return. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final SMSTextView bodySchedule;

  @NonNull
  public final SMSTextView date;

  @NonNull
  public final SMSTextView recipients;

  private ScheduledMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull GroupAvatarView avatars,
      @NonNull SMSTextView bodySchedule, @NonNull SMSTextView date,
      @NonNull SMSTextView recipients) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatars = avatars;
    this.bodySchedule = bodySchedule;
    this.date = date;
    this.recipients = recipients;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ScheduledMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduled_message_list_item, parent, false);
    // A null parent is accepted only when attachToParent is false, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledMessageListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The views are checked in the order attachments, avatars, body_schedule, date, recipients. If
    // date and recipients are both absent, the error names date.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatars;
      // avatars is cast to GroupAvatarView, so the layout must declare that class, or a subclass
      // of it, for this id.
      GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.body_schedule;
      SMSTextView bodySchedule = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodySchedule == null) {
        break missingId;
      }

      id = R.id.date;
      SMSTextView date = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.recipients;
      SMSTextView recipients = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      // Runs only when all five lookups have returned views.
      return new ScheduledMessageListItemBinding((ConstraintLayout) rootView, attachments, avatars,
          bodySchedule, date, recipients);
    }
    // id keeps the value of the lookup that broke out of the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
