/*
 * Holds typed references to the views of the contact_chip_detailed layout: inflate builds the
 * layout and passes its root to bind, which finds avatar, delete, info and name by id and hands
 * them to the private constructor. The ConstraintLayout root is both rootView and the card field.
 * All fields are final, so a binding keeps pointing at the tree it was bound to.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ContactChipDetailedBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final SMSTextView info;

  @NonNull
  public final SMSTextView name;

  /**
   * Private, so bind is the only way to get an instance. info and name share a type, so swapping
   * them here or in bind's call would still compile but cross the two fields.
   */
  private ContactChipDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout card, @NonNull ImageView delete, @NonNull SMSTextView info,
      @NonNull SMSTextView name) {
    this.rootView = rootView;
    this.card = card;
    this.avatar = avatar;
    this.delete = delete;
    this.info = info;
    this.name = name;
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returns the root as a View; getRoot_2 returns the same object typed as ConstraintLayout.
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
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return ContactChipDetailedBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.contact_chip_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactChipDetailedBinding.bind(root);
  }

  @NonNull
  public static ContactChipDetailedBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // card needs no null check: it is the root itself, cast rather than searched, and a root of
      // another type throws ClassCastException.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      SMSTextView info = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      SMSTextView name = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ContactChipDetailedBinding((ConstraintLayout) rootView, avatar, card, delete, info,
          name);
    }
    // id holds whichever lookup failed first; with delete and info both absent, the message names
    // delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
