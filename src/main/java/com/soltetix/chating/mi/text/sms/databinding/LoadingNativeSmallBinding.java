/*
 * Wraps the loading_native_small layout, binding only its ShimmerFrameLayout root. That single
 * view is stored twice, as the private rootView and the public shimmerContainerNative, so either
 * reference reaches the same shimmer. inflate builds the tree without attaching, optionally adds
 * it to parent, and delegates to bind.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class LoadingNativeSmallBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingNativeSmallBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which
    // bind needs. Attachment happens in addView only, and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeSmallBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView", before the
    // cast below can throw ClassCastException for a root of another class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadingNativeSmallBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
