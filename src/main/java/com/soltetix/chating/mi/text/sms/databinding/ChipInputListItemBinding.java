/*
 * Wraps the chip_input_list_item layout, whose only content is a QkEditText that serves as the
 * root, so bind only checks for null and casts.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;

public final class ChipInputListItemBinding {
  @NonNull
  private final QkEditText rootView;

  private ChipInputListItemBinding(@NonNull QkEditText rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public QkEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipInputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the edit text is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the QkEditText itself and not the parent;
    // attachment is done below only when asked for.
    View root = inflater.inflate(R.layout.chip_input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipInputListItemBinding bind(@NonNull View rootView) {
    // Explicit null check, giving a NullPointerException labelled rootView instead of failing
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new ChipInputListItemBinding((QkEditText) rootView);
  }
}
