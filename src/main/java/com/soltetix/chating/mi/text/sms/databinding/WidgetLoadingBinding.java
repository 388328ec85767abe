/*
 * Binds the widget_loading layout, a FrameLayout root also exposed as loading, with a loadingText
 * TextView inside. bind checks only loadingText and throws, naming that id, if it is absent.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class WidgetLoadingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is attached through addView when attachToParent is
    // true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as loading, so loading and getRoot_2 return one view; a root that is not
      // a FrameLayout throws ClassCastException before the lookup.
      FrameLayout loading = (FrameLayout) rootView;
      id = R.id.loadingText;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new WidgetLoadingBinding((FrameLayout) rootView, loading, loadingText);
    }
    // Reached only through the break above, where id is R.id.loadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private WidgetLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingText = loadingText;
  }
}
