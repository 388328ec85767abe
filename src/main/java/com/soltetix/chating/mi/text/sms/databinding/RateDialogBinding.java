/*
 * Connects the rate_dialog layout to typed view references. The inflate methods build the view
 * tree from the layout resource, can add it to a parent, and pass the root to bind. bind looks up
 * fourteen child views by id, then either wraps them with the root in a new binding or throws,
 * naming the first id it could not find. Every field is final and is set only by the private
 * constructor, which only bind calls after each lookup has returned a non-null view. getRoot and
 * getRoot_2 return the same object, typed as View and as LinearLayout.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

public final class RateDialogBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final LinearLayout rlExit;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvSubTextLine;

  @NonNull
  public final TextView tvTitleRate;

  /**
   * Private, so a binding can only come from bind, and only once every view has been found.
   */
  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView MyAdNativeAds1,
      @NonNull TextView buttonLater, @NonNull TextView buttonRate, @NonNull LinearLayout llStart,
      @NonNull ImageView rate1, @NonNull ImageView rate2, @NonNull ImageView rate3,
      @NonNull ImageView rate4, @NonNull LinearLayout rel1,
      @NonNull RelativeLayout relativeAdsViews1, @NonNull LinearLayout rlExit,
      @NonNull ImageView star5, @NonNull TextView tvSubTextLine, @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.buttonLater = buttonLater;
    this.buttonRate = buttonRate;
    this.llStart = llStart;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rel1 = rel1;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.rlExit = rlExit;
    this.star5 = star5;
    this.tvSubTextLine = tvSubTextLine;
    this.tvTitleRate = tvTitleRate;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that the View-typed and LinearLayout-typed accessors always return the same
    // object.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false so that inflate returns the layout root and not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    // parent is used only here, so a null parent works only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names the
    // first one. For example, if both button_rate and star_5 are absent, it reports button_rate.
    missingId: {
      id = R.id.MyAdNativeAds1;
      // Each result is cast to the declared widget type. An id that belongs to a different widget
      // class in the layout throws ClassCastException instead of the missing-view error.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.button_later;
      TextView buttonLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_rate;
      TextView buttonRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rate1;
      ImageView rate1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      ImageView rate2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      ImageView rate3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      ImageView rate4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.rlExit;
      LinearLayout rlExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tvSubTextLine;
      TextView tvSubTextLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextLine == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded.
      return new RateDialogBinding((LinearLayout) rootView, MyAdNativeAds1, buttonLater, buttonRate,
          llStart, rate1, rate2, rate3, rate4, rel1, relativeAdsViews1, rlExit, star5,
          tvSubTextLine, tvTitleRate);
    }
    // id still holds the value from the lookup that failed. getResourceName turns that number into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
