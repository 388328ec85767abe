/*
 * Gives typed access to the eight child views of a message_list_item_in row rooted in a
 * ConstraintLayout: an attachment list, an avatar, the body text, two images and three text views.
 * Every field is final and set once by the private constructor, which bind calls only after all
 * eight lookups succeed. inflate builds the row from XML and delegates to bind, so both entry
 * points apply the same checks.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.common.widget.TightTextView;

public final class MessageListItemInBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TightTextView body;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final SMSTextView simIndex;

  @NonNull
  public final SMSTextView status;

  @NonNull
  public final SMSTextView timestamp;

  private MessageListItemInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull AvatarView avatar, @NonNull TightTextView body,
      @NonNull ImageView ivStar, @NonNull ImageView sim, @NonNull SMSTextView simIndex,
      @NonNull SMSTextView status, @NonNull SMSTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatar = avatar;
    this.body = body;
    this.ivStar = ivStar;
    this.sim = sim;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params, but the inflater never attaches it. The
    // optional addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.message_list_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, attachments first and timestamp last. The first one that
    // returns null breaks out with id still set to that view's id, and the later views are not
    // looked up at all.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Each cast assumes the layout declares that id on the matching widget type. A different
      // type fails with ClassCastException rather than with the missing-id error.
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      SMSTextView simIndex = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      SMSTextView status = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      SMSTextView timestamp = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageListItemInBinding((ConstraintLayout) rootView, attachments, avatar, body,
          ivStar, sim, simIndex, status, timestamp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
