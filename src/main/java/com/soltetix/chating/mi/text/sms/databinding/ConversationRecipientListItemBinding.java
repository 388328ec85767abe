/*
 * Holds references to the views of one recipient row: avatar, name and address texts, and add,
 * call, message and theme icons. inflate builds the conversation_recipient_list_item layout and
 * hands the root to bind. bind resolves seven children by id in order and throws with the name of
 * the first one missing. The root is stored twice, as rootView and as llConvInfo, so both fields
 * refer to the same ConstraintLayout.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ConversationRecipientListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final SMSTextView address;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ConstraintLayout llConvInfo;

  @NonNull
  public final SMSTextView name;

  @NonNull
  public final ImageView theme;

  private ConversationRecipientListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull SMSTextView address, @NonNull AvatarView avatar,
      @NonNull ImageView ivCall, @NonNull ImageView ivMessage,
      @NonNull ConstraintLayout llConvInfo, @NonNull SMSTextView name, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.avatar = avatar;
    this.ivCall = ivCall;
    this.ivMessage = ivMessage;
    this.llConvInfo = llConvInfo;
    this.name = name;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationRecipientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationRecipientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row and not the parent. A later addView
    // happens only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationRecipientListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById searches only the root's descendants, which is why llConvInfo comes from
      // a cast further down instead of a lookup. The ids are checked in alphabetical order of
      // name, so with several views absent the first in that order is reported.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      SMSTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // The root layout itself carries the llConvInfo id.
      ConstraintLayout llConvInfo = (ConstraintLayout) rootView;

      // llConvInfo needs no lookup and cannot trigger a break, so name is the next id that can
      // fail after ivMessage.
      id = R.id.name;
      SMSTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here. A root of any other type would
      // already have thrown ClassCastException at the llConvInfo cast.
      return new ConversationRecipientListItemBinding((ConstraintLayout) rootView, add, address,
          avatar, ivCall, ivMessage, llConvInfo, name, theme);
    }
    // For example, a layout with no theme icon passes the other six lookups and reaches here with
    // id == R.id.theme, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
