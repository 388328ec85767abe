/*
 * Connects the scheduled_activity layout to typed references for its eleven child views. The
 * inflate methods inflate the layout, can attach it to a parent, and pass the root to bind. bind
 * resolves each id in turn and builds the binding only when every view is present; otherwise it
 * throws with the name of the first id it could not find. The RelativeLayout root and the child
 * views are held in final fields that the private constructor fills once.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.common.widget.TightTextView;

public final class ScheduledActivityBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final ImageView TvEmpty;

  @NonNull
  public final RelativeLayout adsrl;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LottieAnimationView compose;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final TightTextView sampleMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarTitle;

  private ScheduledActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull ImageView TvEmpty,
      @NonNull RelativeLayout adsrl, @NonNull AppBarLayout appBarLayout,
      @NonNull LottieAnimationView compose, @NonNull LinearLayout empty,
      @NonNull RecyclerView messages, @NonNull RelativeLayout relativeAdsViews1,
      @NonNull TightTextView sampleMessage, @NonNull Toolbar toolbar,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.TvEmpty = TvEmpty;
    this.adsrl = adsrl;
    this.appBarLayout = appBarLayout;
    this.compose = compose;
    this.empty = empty;
    this.messages = messages;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.sampleMessage = sampleMessage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed only as View for callers that need no
    // layout-specific methods.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned unattached,
    // with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent is still given so the root's
    // layout params can be built for that parent type.
    View root = inflater.inflate(R.layout.scheduled_activity, parent, false);
    // Adds the root as the parent's last child. A null parent combined with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The first lookup that returns null stops the sequence, so the lookups after it are never
    // attempted.
    missingId: {
      id = R.id.MyAdNativeAds1;
      // This cast, like those below, assumes the layout declares this id with this widget class. A
      // mismatch throws ClassCastException rather than the missing-view exception.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.TvEmpty;
      ImageView TvEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (TvEmpty == null) {
        break missingId;
      }

      id = R.id.adsrl;
      RelativeLayout adsrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsrl == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.compose;
      LottieAnimationView compose = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.sampleMessage;
      TightTextView sampleMessage = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (sampleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each lookup above leaves the block as soon
      // as it returns null.
      return new ScheduledActivityBinding((RelativeLayout) rootView, MyAdNativeAds1, TvEmpty, adsrl,
          appBarLayout, compose, empty, messages, relativeAdsViews1, sampleMessage, toolbar,
          toolbarTitle);
    }
    // Uses the id of the lookup that failed. The message carries its resource name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
