/*
 * Wraps the unarchive menu icon layout, a lone ImageView root with nothing beneath it to look up.
 * inflate builds custom_menu_item_unarchive and passes the root to bind, which guards against null
 * and casts.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.chating.mi.text.sms.R;

public final class CustomMenuItemUnarchiveBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomMenuItemUnarchiveBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuItemUnarchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuItemUnarchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call yields the icon view. It is added to parent afterwards only
    // when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_menu_item_unarchive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuItemUnarchiveBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation is not enforced at run time. Any root
    // that is not an ImageView makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomMenuItemUnarchiveBinding((ImageView) rootView);
  }
}
