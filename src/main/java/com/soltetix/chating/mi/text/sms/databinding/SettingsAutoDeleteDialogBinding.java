/*
 * Connects the settings_auto_delete_dialog layout, whose root is itself a QkEditText. The inflate
 * methods produce that root and bind wraps it. No child lookup is made, so field and the root are
 * the same object.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;

public final class SettingsAutoDeleteDialogBinding {
  @NonNull
  private final QkEditText rootView;

  @NonNull
  public final QkEditText field;

  private SettingsAutoDeleteDialogBinding(@NonNull QkEditText rootView, @NonNull QkEditText field) {
    this.rootView = rootView;
    this.field = field;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public QkEditText getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.settings_auto_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding bind(@NonNull View rootView) {
    // The only failure bind checks for is a null root view. There are no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // field is the root view itself, cast to QkEditText. A root of any other type throws
    // ClassCastException here.
    QkEditText field = (QkEditText) rootView;

    return new SettingsAutoDeleteDialogBinding((QkEditText) rootView, field);
  }
}
