/*
 * Wraps the inflated main_permission_hint layout and gives typed references to its three text
 * views, so callers need no repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id and builds the instance through the private constructor. bind can also be called on
 * a view that was inflated elsewhere, and it fails with an exception naming the first absent id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class MainPermissionHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SMSTextView snackbarButton;

  @NonNull
  public final SMSTextView snackbarMessage;

  @NonNull
  public final SMSTextView snackbarTitle;

  private MainPermissionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull SMSTextView snackbarButton, @NonNull SMSTextView snackbarMessage,
      @NonNull SMSTextView snackbarTitle) {
    this.rootView = rootView;
    this.snackbarButton = snackbarButton;
    this.snackbarMessage = snackbarMessage;
    this.snackbarTitle = snackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type from
    // the root's XML attributes. Attaching stays false here and is done by hand below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.main_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPermissionHintBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the last id tried, so it names the first missing view: a layout lacking snackbarMessage
    // reports that id even though snackbarButton was found.
    missingId: {
      id = R.id.snackbarButton;
      SMSTextView snackbarButton = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarButton == null) {
        break missingId;
      }

      id = R.id.snackbarMessage;
      SMSTextView snackbarMessage = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      id = R.id.snackbarTitle;
      SMSTextView snackbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      return new MainPermissionHintBinding((ConstraintLayout) rootView, snackbarButton,
          snackbarMessage, snackbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
