/*
 * Connects the setting_all_dialog layout to its three child views under a LinearLayout root. The
 * inflate methods inflate the layout, attach it to a parent on request, and pass it to bind. bind
 * looks up each id in order and creates the binding only when all three are found; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class SettingAllDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMSTextView empty;

  @NonNull
  public final RecyclerView files;

  @NonNull
  public final SMSTextView tvTitle;

  private SettingAllDialogBinding(@NonNull LinearLayout rootView, @NonNull SMSTextView empty,
      @NonNull RecyclerView files, @NonNull SMSTextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.files = files;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    // Same object that getRoot returns, typed as LinearLayout. bind casts it to that type.
    return rootView;
  }

  @NonNull
  public static SettingAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params. Attaching happens below, only when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.setting_all_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAllDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The ids are checked in the order empty, files, tvTitle. If empty and tvTitle are both
    // missing, the error names empty.
    missingId: {
      id = R.id.empty;
      SMSTextView empty = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.files;
      RecyclerView files = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SMSTextView tvTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. The cast requires a LinearLayout at
      // the root.
      return new SettingAllDialogBinding((LinearLayout) rootView, empty, files, tvTitle);
    }
    // Reports the id of the failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
