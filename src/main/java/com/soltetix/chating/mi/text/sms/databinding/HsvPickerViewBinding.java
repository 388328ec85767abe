/*
 * Binds the hsv_picker_view layout: a hueGroup FrameLayout, a hueThumb view, a hueTrack ImageView,
 * a saturation view and a swatch ImageView. inflate adds the layout's children directly to the
 * caller's parent and then binds that parent, so getRoot returns the parent, not a new view. bind
 * resolves all five IDs beneath rootView. It throws on the first one it cannot find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class HsvPickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout hueGroup;

  @NonNull
  public final View hueThumb;

  @NonNull
  public final ImageView hueTrack;

  @NonNull
  public final View saturation;

  @NonNull
  public final ImageView swatch;

  private HsvPickerViewBinding(@NonNull View rootView, @NonNull FrameLayout hueGroup,
      @NonNull View hueThumb, @NonNull ImageView hueTrack, @NonNull View saturation,
      @NonNull ImageView swatch) {
    this.rootView = rootView;
    this.hueGroup = hueGroup;
    this.hueThumb = hueThumb;
    this.hueTrack = hueTrack;
    this.saturation = saturation;
    this.swatch = swatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HsvPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the exception after the block names the first
    // missing view. The order is hueGroup, hueThumb, hueTrack, saturation, swatch.
    missingId: {
      id = R.id.hueGroup;
      FrameLayout hueGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hueGroup == null) {
        break missingId;
      }

      id = R.id.hueThumb;
      // hueThumb and saturation are taken as plain View without a cast, so any view type carrying
      // those IDs is accepted. The other three must match their declared classes or throw
      // ClassCastException.
      View hueThumb = ViewBindings.findChildViewById(rootView, id);
      if (hueThumb == null) {
        break missingId;
      }

      id = R.id.hueTrack;
      ImageView hueTrack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hueTrack == null) {
        break missingId;
      }

      id = R.id.saturation;
      View saturation = ViewBindings.findChildViewById(rootView, id);
      if (saturation == null) {
        break missingId;
      }

      id = R.id.swatch;
      ImageView swatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swatch == null) {
        break missingId;
      }

      return new HsvPickerViewBinding(rootView, hueGroup, hueThumb, hueTrack, saturation, swatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HsvPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it serves as the root; null
    // gets a NullPointerException labelled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the children to parent at once, which is why bind(parent) can
    // find them.
    inflater.inflate(R.layout.hsv_picker_view, parent);
    return bind(parent);
  }
}
