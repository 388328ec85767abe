/*
 * Binds the layout for one row of the backup list to typed references to its three text views.
 * inflate builds the tree from R.layout.backup_list_item, optionally attaches it to a parent, and
 * then calls bind. bind checks for messages, size and title in that order. It returns a binding
 * only when all three are present, and otherwise throws an exception that names the missing id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BackupListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SMSTextView messages;

  @NonNull
  public final SMSTextView size;

  @NonNull
  public final SMSTextView title;

  private BackupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SMSTextView messages,
      @NonNull SMSTextView size, @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.messages = messages;
    this.size = size;
    this.title = title;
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
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method, not the inflater, decides on addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.backup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. For example, if messages is found but size is not,
    // control breaks out with id equal to R.id.size, title is never searched, and the exception
    // names size.
    missingId: {
      id = R.id.messages;
      SMSTextView messages = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.size;
      SMSTextView size = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, so every field of the binding is non-null,
      // as the annotations declare.
      return new BackupListItemBinding((ConstraintLayout) rootView, messages, size, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
