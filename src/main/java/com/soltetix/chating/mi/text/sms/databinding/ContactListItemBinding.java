/*
 * Holds typed references to the views of the contact_list_item layout. inflate builds the layout;
 * bind looks up avatarGroup, numbers, subtitle and title under the root; and the private
 * constructor stores them together with the root. No public field aliases the root here, so it is
 * reached only through getRoot and getRoot_2.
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

public final class ContactListItemBinding {
  @NonNull
  public final GroupAvatarView avatarGroup;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final SMSTextView subtitle;

  @NonNull
  public final SMSTextView title;

  /**
   * subtitle and title share a type, so the argument order here must match bind's call; a swap
   * would compile but cross the two text views.
   */
  private ContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatarGroup, @NonNull RecyclerView numbers,
      @NonNull SMSTextView subtitle, @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.numbers = numbers;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returns the same object as getRoot_2, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ContactListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactListItemBinding.bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.avatarGroup;
      // Each found view is cast to its expected class; an id bound to a view of another class
      // throws ClassCastException rather than breaking out.
      GroupAvatarView avatarGroup = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SMSTextView subtitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ContactListItemBinding((ConstraintLayout) rootView, avatarGroup, numbers, subtitle,
          title);
    }
    // For a missing subtitle, id still holds R.id.subtitle, so the message names it and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
