/*
 * Wraps the loading_native_small_compose layout, whose root is a ShimmerFrameLayout and is the
 * only view bound. The same root object backs both the private field and the public
 * shimmerContainerNative field. Callers go through inflate, which inflates, optionally attaches
 * and then calls bind, or call bind themselves on an already inflated root.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class LoadingNativeSmallComposeBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingNativeSmallComposeBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingNativeSmallComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeSmallComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. addView
    // attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_native_small_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeSmallComposeBinding bind(@NonNull View rootView) {
    // Null is the only case checked here. A root of any type other than ShimmerFrameLayout is
    // rejected by the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadingNativeSmallComposeBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
