/*
 * Holds typed references to the views of the contact_chip layout: inflate builds the layout and
 * hands its root to bind, which finds the avatar, content and name children by id and passes them
 * to the private constructor. The RelativeLayout root is both rootView and the container field, so
 * the two are one object.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ContactChipBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final SMSTextView name;

  private ContactChipBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull RelativeLayout container, @NonNull LinearLayout content,
      @NonNull SMSTextView name) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.avatar = avatar;
    this.name = name;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Returns the same object as getRoot_2, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ContactChipBinding inflate(@NonNull LayoutInflater inflater) {
    return ContactChipBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContactChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit layout params to it, while false keeps the view
    // detached until the addView below; a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.contact_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactChipBinding.bind(root);
  }

  @NonNull
  public static ContactChipBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      SMSTextView name = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ContactChipBinding((RelativeLayout) rootView, avatar, container, content, name);
    }
    // Lookups stop at the first miss, so with avatar and name both absent only the avatar id is
    // reported, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
