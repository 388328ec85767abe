/*
 * Binds the activity_language layout, a ConstraintLayout root, to typed references for a native ad
 * view, a save button, a back icon, a toolbar container, two RelativeLayouts, a RecyclerView and a
 * title TextView. The inflate overloads create the tree and pass it to bind. bind resolves eight
 * children in a fixed order and fails on the first absent one. The native ad type here is the
 * app's own NativeAdView from its NewAds package, not the Google Mobile Ads class.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

public final class ActivityLanguageBinding {
  /**
   * Kept as a ConstraintLayout for getRoot_2. getRoot returns the same object typed as a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's NewAds NativeAdView, so the view under MyAdNativeAds1 must be that class or
   * a subclass for the cast in bind to pass.
   */
  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageView imgBackIcon;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final RelativeLayout rlBackgroundView;

  @NonNull
  public final RecyclerView rvAllMailSelecteList;

  @NonNull
  public final TextView tvtoolbarTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull ImageButton btnSave,
      @NonNull ImageView imgBackIcon, @NonNull ConstraintLayout llToolbar,
      @NonNull RelativeLayout relativeAdsViews1, @NonNull RelativeLayout rlBackgroundView,
      @NonNull RecyclerView rvAllMailSelecteList, @NonNull TextView tvtoolbarTitle) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.btnSave = btnSave;
    this.imgBackIcon = imgBackIcon;
    this.llToolbar = llToolbar;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.rlBackgroundView = rlBackgroundView;
    this.rvAllMailSelecteList = rvAllMailSelecteList;
    this.tvtoolbarTitle = tvtoolbarTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout parameters for that parent but returns the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child in turn; the first missing one is reported by its ID.
    missingId: {
      id = R.id.MyAdNativeAds1;
      // This is the first lookup, so when both MyAdNativeAds1 and later children are absent, only
      // MyAdNativeAds1 is named in the error.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgBackIcon;
      ImageView imgBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // llToolbar is cast to ConstraintLayout. A view of another layout type under this ID throws
      // ClassCastException here.
      ConstraintLayout llToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.rlBackgroundView;
      RelativeLayout rlBackgroundView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundView == null) {
        break missingId;
      }

      id = R.id.rvAllMailSelecteList;
      RecyclerView rvAllMailSelecteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllMailSelecteList == null) {
        break missingId;
      }

      id = R.id.tvtoolbarTitle;
      TextView tvtoolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtoolbarTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout. A different root type fails here, after
      // all eight lookups have already succeeded.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, MyAdNativeAds1, btnSave,
          imgBackIcon, llToolbar, relativeAdsViews1, rlBackgroundView, rvAllMailSelecteList,
          tvtoolbarTitle);
    }
    // Example: if rvAllMailSelecteList is absent, id holds that ID at exit, so the message ends in
    // id/rvAllMailSelecteList and tvtoolbarTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
