/*
 * Wraps the load_native_medium layout, whose only bound view is its ShimmerFrameLayout root. That
 * root is stored both privately and as the public shimmerContainerNative field, so the two always
 * reference the same object. inflate builds the hierarchy, attaches it only on request, then hands
 * it to bind, which checks for null and casts.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class LoadNativeMediumBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadNativeMediumBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ShimmerFrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LoadNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root while still using
    // parent for layout params. A null parent combined with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.load_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNativeMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so a wrong root type surfaces only as ClassCastException here, not
    // as a missing-ID error.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadNativeMediumBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
