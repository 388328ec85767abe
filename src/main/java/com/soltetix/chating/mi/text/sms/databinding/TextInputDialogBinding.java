/*
 * Wraps the text_input_dialog layout, whose root is a single QkEditText. inflate builds it, and
 * bind checks it for null and casts it, storing the same view as both root and field.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;

public final class TextInputDialogBinding {
  private final QkEditText rootView;

  /**
   * field and getRoot_2() return one object, so edits through either touch the same view.
   */
  public final QkEditText field;

  private TextInputDialogBinding(QkEditText rootView, QkEditText field) {
    this.rootView = rootView;
    this.field = field;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public QkEditText getRoot_2() {
    return rootView;
  }

  public static TextInputDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, for addView, in which case
   * it must be non-null.
   */
  public static TextInputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextInputDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QkEditText field = (QkEditText) rootView;

    return new TextInputDialogBinding((QkEditText) rootView, field);
  }
}
