/*
 * Holds the theme_palette_list_item layout: its LinearLayout root and the FlexboxLayout named
 * palette inside it. inflate creates the layout and hands it to bind, which finds palette or
 * throws with the resource name of the missing id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class ThemePaletteListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout palette;

  @NonNull
  public static ThemePaletteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static ThemePaletteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params; attaching happens afterwards and only when
    // attachToParent is set, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.theme_palette_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ThemePaletteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.palette;
      FlexboxLayout palette = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      // With no palette child, control leaves the labelled block with id still equal to
      // R.id.palette, and getResourceName below turns that into the name in the exception message.
      if (palette == null) {
        break missingId;
      }

      return new ThemePaletteListItemBinding((LinearLayout) rootView, palette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ThemePaletteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout palette) {
    this.rootView = rootView;
    this.palette = palette;
  }
}
