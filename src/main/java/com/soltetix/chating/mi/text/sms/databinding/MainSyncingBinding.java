/*
 * Binds the main_syncing layout, a LinearLayout holding a label and a progress bar, and exposes
 * both as typed fields. inflate creates the view tree and passes it to bind, which looks up each
 * child under the root in declaration order before constructing the object.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class MainSyncingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMSTextView syncingLabel;

  @NonNull
  public final ProgressBar syncingProgress;

  private MainSyncingBinding(@NonNull LinearLayout rootView, @NonNull SMSTextView syncingLabel,
      @NonNull ProgressBar syncingProgress) {
    this.rootView = rootView;
    this.syncingLabel = syncingLabel;
    this.syncingProgress = syncingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout params from, so the root's
    // XML width and height are not applied until a container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_syncing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSyncingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.syncingLabel;
      SMSTextView syncingLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (syncingLabel == null) {
        break missingId;
      }

      id = R.id.syncingProgress;
      ProgressBar syncingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (syncingProgress == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a view whose root is
      // another type, even when every child id is present.
      return new MainSyncingBinding((LinearLayout) rootView, syncingLabel, syncingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
