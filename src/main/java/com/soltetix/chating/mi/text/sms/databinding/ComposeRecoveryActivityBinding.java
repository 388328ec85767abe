/*
 * Binds the compose_recovery_activity layout. The inflate methods build the tree and pass it to
 * bind, which looks up eight required child views by ID and throws with the name of the first one
 * missing. The resulting instance keeps final references to those views and to the
 * ConstraintLayout root, which also serves as contentView.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ComposeRecoveryActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, taken by a cast rather than an ID lookup, so it never counts as
   * missing.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgBackIcon;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SMSTextView messagesEmpty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarSubtitle;

  @NonNull
  public final SMSTextView toolbarTitle;

  private ComposeRecoveryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView imgBackIcon,
      @NonNull ImageView imgBackground, @NonNull ProgressBar loading,
      @NonNull RecyclerView messageList, @NonNull SMSTextView messagesEmpty,
      @NonNull Toolbar toolbar, @NonNull SMSTextView toolbarSubtitle,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgBackIcon = imgBackIcon;
    this.imgBackground = imgBackground;
    this.loading = loading;
    this.messageList = messageList;
    this.messagesEmpty = messagesEmpty;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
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
  public static ComposeRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   * The inflater is always told not to attach, so the View passed to bind is the layout root
   * rather than the parent.
   */
  @NonNull
  public static ComposeRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_recovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeRecoveryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException, ahead of any missing-ID error. In ComposeActivityBinding the same
      // cast comes only after twelve lookups.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.imgBackIcon;
      // Each lookup sets id first, so a break leaves id naming the view that was not found. If
      // imgBackIcon and toolbar are both absent, the message names imgBackIcon.
      ImageView imgBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messagesEmpty;
      SMSTextView messagesEmpty = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (messagesEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      SMSTextView toolbarSubtitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and contentView receive the same instance, and the cast here cannot fail because
      // the one at the top of the block already succeeded.
      return new ComposeRecoveryActivityBinding((ConstraintLayout) rootView, contentView,
          imgBackIcon, imgBackground, loading, messageList, messagesEmpty, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    // Reached only by a break from the block above. The package:type/entry resource name makes the
    // failing ID readable in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
