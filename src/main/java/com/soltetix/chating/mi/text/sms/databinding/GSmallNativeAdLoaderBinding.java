/*
 * Binds the g_small_native_ad_loader layout, whose root is a ShimmerFrameLayout. bind casts that
 * root once and passes it as both rootView and shimmerContainerNative, so the two fields always
 * hold the same view and no child is looked up.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;

public final class GSmallNativeAdLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private GSmallNativeAdLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GSmallNativeAdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GSmallNativeAdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; the add below depends on attachToParent.
    View root = inflater.inflate(R.layout.g_small_native_ad_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSmallNativeAdLoaderBinding bind(@NonNull View rootView) {
    // Checked before the cast so a null view fails with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    // Both constructor arguments are the same cast root view.
    return new GSmallNativeAdLoaderBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
  }
}
