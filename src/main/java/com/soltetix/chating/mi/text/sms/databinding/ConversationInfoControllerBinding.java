/*
 * Holds typed references to the views of the conversation_info_controller layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes the root to bind, which finds the native ad
 * view, the recyclerView list and the relative_ads_views1 holder by id, in that order, and hands
 * them with the root to the private constructor.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

public final class ConversationInfoControllerBinding {
  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  private ConversationInfoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAdsViews1) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.recyclerView = recyclerView;
    this.relativeAdsViews1 = relativeAdsViews1;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Returns the root as a View; getRoot_2 gives the same object typed as RelativeLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return ConversationInfoControllerBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.conversation_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConversationInfoControllerBinding.bind(root);
  }

  @NonNull
  public static ConversationInfoControllerBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.MyAdNativeAds1;
      // A view with this id that is not a NativeAdView throws ClassCastException rather than
      // taking the missing-view path.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all three children are found.
      return new ConversationInfoControllerBinding((RelativeLayout) rootView, MyAdNativeAds1,
          recyclerView, relativeAdsViews1);
    }
    // If the ad view and the list are both absent, id still holds R.id.MyAdNativeAds1 and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
