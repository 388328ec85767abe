/*
 * Wraps the theme_list_item layout: a FrameLayout root with a check image and a theme view inside
 * it. inflate creates the layout and passes it to bind, and bind can also be called on a view that
 * is already inflated. bind looks up each child and either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class ThemeListItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View themeView;

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and the view is added below only when asked, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.theme_list_item, parent, false);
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
  public static ThemeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // not found; with check present but theme_view absent, the message names theme_view.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.theme_view;
      View themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ThemeListItemBinding((FrameLayout) rootView, check, themeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ThemeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull View themeView) {
    this.rootView = rootView;
    this.check = check;
    this.themeView = themeView;
  }
}
