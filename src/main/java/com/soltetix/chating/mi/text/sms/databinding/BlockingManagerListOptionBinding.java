/*
 * Wraps the blocking_manager_list_option layout, which is a single ImageView that is both the root
 * and the action view, so bind needs no child lookups.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetix.chating.mi.text.sms.R;

public final class BlockingManagerListOptionBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView action;

  private BlockingManagerListOptionBinding(@NonNull ImageView rootView, @NonNull ImageView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingManagerListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockingManagerListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocking_manager_list_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingManagerListOptionBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException labelled rootView, before the cast would run on a
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the action view, so both fields hold the same ImageView; a root of any other
    // type fails here with ClassCastException.
    ImageView action = (ImageView) rootView;

    return new BlockingManagerListOptionBinding(action, action);
  }
}
