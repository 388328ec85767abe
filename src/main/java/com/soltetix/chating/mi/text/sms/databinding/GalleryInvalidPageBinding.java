/*
 * Binds the gallery_invalid_page layout, whose root is a lone SMSTextView with no child views
 * referenced, so the holder exposes only getRoot. inflate creates it detached, adds it to parent
 * when asked, and bind wraps it.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class GalleryInvalidPageBinding implements ViewBinding {
  @NonNull
  private final SMSTextView rootView;

  private GalleryInvalidPageBinding(@NonNull SMSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SMSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryInvalidPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryInvalidPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.gallery_invalid_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryInvalidPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an SMSTextView; any other view type throws
    // ClassCastException.
    return new GalleryInvalidPageBinding((SMSTextView) rootView);
  }
}
