/*
 * Binds the settings_theme_widget layout. inflate builds it, attaches it by hand if asked, and
 * hands the root to bind. bind finds the single themePreview child under the root and wraps both
 * views. If that child is missing, bind throws a NullPointerException naming the id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class SettingsThemeWidgetBinding {
  private final FrameLayout rootView;

  /**
   * Kept as plain View with no cast, so any view type under R.id.themePreview is accepted.
   */
  public final View themePreview;

  private SettingsThemeWidgetBinding(FrameLayout rootView, View themePreview) {
    this.rootView = rootView;
    this.themePreview = themePreview;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public FrameLayout getRoot_2() {
    return rootView;
  }

  public static SettingsThemeWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsThemeWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_theme_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsThemeWidgetBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.themePreview;
      View themePreview = ViewBindings.findChildViewById(rootView, id);
      if (themePreview == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the child lookup, so a root of another type gets past the
      // lookup and then fails here with ClassCastException.
      return new SettingsThemeWidgetBinding((FrameLayout) rootView, themePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
