/*
 * Holds typed references to the five PreferenceView rows of the conversation_info_settings layout,
 * whose root is a LinearLayout: archive, block, delete, groupName and notifications. inflate
 * builds the layout and passes its root to bind, which finds each row by id in that order and
 * hands all five, with the root, to the private constructor. Every field is final, so the binding
 * stays tied to the tree it was bound to.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;

public final class ConversationInfoSettingsBinding {
  @NonNull
  public final PreferenceView archive;

  @NonNull
  public final PreferenceView block;

  @NonNull
  public final PreferenceView delete;

  @NonNull
  public final PreferenceView groupName;

  @NonNull
  public final PreferenceView notifications;

  /**
   * All five rows share one type, so the argument order here must match the order bind passes
   * them; swapping two would compile but bind the wrong rows.
   */
  private ConversationInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView archive, @NonNull PreferenceView block,
      @NonNull PreferenceView delete, @NonNull PreferenceView groupName,
      @NonNull PreferenceView notifications) {
    this.rootView = rootView;
    this.archive = archive;
    this.block = block;
    this.delete = delete;
    this.groupName = groupName;
    this.notifications = notifications;
  }

  @NonNull
  private final LinearLayout rootView;

  /**
   * Returns the root as a View; getRoot_2 gives the same object typed as LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ConversationInfoSettingsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.conversation_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConversationInfoSettingsBinding.bind(root);
  }

  @NonNull
  public static ConversationInfoSettingsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.archive;
      PreferenceView archive = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.block;
      PreferenceView block = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.delete;
      PreferenceView delete = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.groupName;
      PreferenceView groupName = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.notifications;
      PreferenceView notifications = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // The root cast happens only after all five rows are found; a root of another type throws
      // ClassCastException.
      return new ConversationInfoSettingsBinding((LinearLayout) rootView, archive, block, delete,
          groupName, notifications);
    }
    // With delete and notifications both missing, id holds R.id.delete when the block exits, so
    // the message names delete alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
