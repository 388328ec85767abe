/*
 * Wraps the tab_view layout, whose root view is itself an SMSTextView. bind checks the root for
 * null and casts it, and the binding holds that view both as the root and as label.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class TabViewBinding {
  private final SMSTextView rootView;

  /**
   * Same object as rootView, set from the one cast in bind.
   */
  public final SMSTextView label;

  private TabViewBinding(SMSTextView rootView, SMSTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public SMSTextView getRoot_2() {
    return rootView;
  }

  public static TabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message "rootView"; a root of another type
   * throws ClassCastException at the cast.
   */
  public static TabViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SMSTextView label = (SMSTextView) rootView;

    return new TabViewBinding((SMSTextView) rootView, label);
  }
}
