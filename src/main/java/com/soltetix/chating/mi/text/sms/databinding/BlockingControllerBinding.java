/*
 * Binds the blocking settings screen layout, which holds four PreferenceView rows, an inner
 * RelativeLayout with the id parent, and a RelativeLayout container around a NativeAdView. inflate
 * builds the tree from R.layout.blocking_controller, attaches it to a caller's ViewGroup only when
 * asked, and passes the root to bind. bind searches for eight children in the order of the fields.
 * It returns a binding when every one exists, and otherwise throws an exception that names the
 * first missing id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;

public final class BlockingControllerBinding {
  /**
   * Root of the screen. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final RelativeLayout adsrl;

  /**
   * The PreferenceView rows blockedMessages, blockedNumbers, blockingManager and drop are each
   * found under the id of the same name.
   */
  @NonNull
  public final PreferenceView blockedMessages;

  @NonNull
  public final PreferenceView blockedNumbers;

  @NonNull
  public final PreferenceView blockingManager;

  @NonNull
  public final PreferenceView drop;

  /**
   * A child view found under R.id.parent inside this layout. It is unrelated to the ViewGroup
   * parent argument of inflate, which is where the whole tree may be attached.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  private BlockingControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull RelativeLayout adsrl,
      @NonNull PreferenceView blockedMessages, @NonNull PreferenceView blockedNumbers,
      @NonNull PreferenceView blockingManager, @NonNull PreferenceView drop,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout relativeAdsViews1) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.adsrl = adsrl;
    this.blockedMessages = blockedMessages;
    this.blockedNumbers = blockedNumbers;
    this.blockingManager = blockingManager;
    this.drop = drop;
    this.parent = parent;
    this.relativeAdsViews1 = relativeAdsViews1;
  }

  @NonNull
  public View getRoot() {
    // Returns getRoot_2's RelativeLayout typed as View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent argument and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this method, parent means the caller's ViewGroup, not the field of the same name. It must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.blocking_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingControllerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break reports exactly the view that failed.
    // If blockedMessages is found but blockedNumbers is not, the message names blockedNumbers, and
    // blockingManager, drop, parent and relative_ads_views1 are never searched.
    missingId: {
      id = R.id.MyAdNativeAds1;
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.adsrl;
      RelativeLayout adsrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsrl == null) {
        break missingId;
      }

      id = R.id.blockedMessages;
      PreferenceView blockedMessages = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (blockedMessages == null) {
        break missingId;
      }

      id = R.id.blockedNumbers;
      PreferenceView blockedNumbers = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (blockedNumbers == null) {
        break missingId;
      }

      id = R.id.blockingManager;
      PreferenceView blockingManager = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (blockingManager == null) {
        break missingId;
      }

      id = R.id.drop;
      PreferenceView drop = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.parent;
      // The local parent shadows nothing here, because bind has no parameter of that name. It
      // holds the view found under R.id.parent.
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so the binding's non-null annotations hold
      // for every field.
      return new BlockingControllerBinding((RelativeLayout) rootView, MyAdNativeAds1, adsrl,
          blockedMessages, blockedNumbers, blockingManager, drop, parent, relativeAdsViews1);
    }
    // Resolves the saved id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
