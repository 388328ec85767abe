/*
 * Binds the dialog layout for adding a blocked number to a typed reference to its single
 * QkEditText input. inflate builds the tree from R.layout.blocked_numbers_add_dialog, optionally
 * adds it to a parent, and calls bind. bind returns a binding when the input exists and throws an
 * exception naming its id when it does not.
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
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;

public final class BlockedNumbersAddDialogBinding {
  /**
   * Root of the dialog. The cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QkEditText input;

  private BlockedNumbersAddDialogBinding(@NonNull LinearLayout rootView, @NonNull QkEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockedNumbersAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedNumbersAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below and only when the flag is set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.blocked_numbers_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedNumbersAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child there is a single break, so a failure always reports
    // R.id.input.
    missingId: {
      id = R.id.input;
      QkEditText input = (QkEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new BlockedNumbersAddDialogBinding((LinearLayout) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
