/*
 * Wraps the settings_switch_widget layout, whose root view is itself the QkSwitch, so the binding
 * holds that one view under two names. inflate builds the layout and passes its root to bind,
 * which checks it for null and casts it.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkSwitch;

public final class SettingsSwitchWidgetBinding {
  private final QkSwitch rootView;

  /**
   * Same object as rootView; bind assigns both from the one root cast.
   */
  public final QkSwitch checkbox;

  private SettingsSwitchWidgetBinding(QkSwitch rootView, QkSwitch checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public QkSwitch getRoot_2() {
    return rootView;
  }

  public static SettingsSwitchWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsSwitchWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup happens here: a null root throws NullPointerException with the message
   * "rootView", and a root that is not a QkSwitch throws ClassCastException at the cast.
   */
  public static SettingsSwitchWidgetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QkSwitch checkbox = (QkSwitch) rootView;

    return new SettingsSwitchWidgetBinding((QkSwitch) rootView, checkbox);
  }
}
