/*
 * Wraps the load_native_small layout and binds nothing but its root, a ShimmerFrameLayout. The
 * root is kept as a private field and exposed again as shimmerContainerNative, so both names point
 * to one view. Callers use inflate to build and optionally attach the layout, or bind to wrap an
 * existing root; inflate ends by calling bind.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class LoadNativeSmallBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadNativeSmallBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater resolve layout attributes against
    // parent but return the root. Attaching is left to addView, which fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.load_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNativeSmallBinding bind(@NonNull View rootView) {
    // Explicit null guard, since the root is the only input and no ID lookup would otherwise
    // reject it; a non-null root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadNativeSmallBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
