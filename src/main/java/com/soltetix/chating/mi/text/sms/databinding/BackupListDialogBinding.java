/*
 * Turns the backup list dialog layout into a view tree and hands back typed references to the two
 * children the code needs. inflate builds the tree from R.layout.backup_list_dialog, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up each required child by id and
 * either returns a binding that holds them or throws an exception naming the first id it could not
 * find.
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

public final class BackupListDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMSTextView empty;

  @NonNull
  public final RecyclerView files;

  private BackupListDialogBinding(@NonNull LinearLayout rootView, @NonNull SMSTextView empty,
      @NonNull RecyclerView files) {
    this.rootView = rootView;
    this.empty = empty;
    this.files = files;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed only as View for callers that need nothing more
    // specific.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BackupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false leaves
    // attaching to the flag below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.backup_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was absent. If both children are missing, the message names empty, because it is checked
    // first.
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

      return new BackupListDialogBinding((LinearLayout) rootView, empty, files);
    }
    // getResourceName gives the full package:type/entry name, which is clearer in the message than
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
