/*
 * Binds the exit_dialog layout, whose RelativeLayout root holds three required children: a native
 * ad view from the app's ads package, the exit row linExit and a RelativeLayout container. inflate
 * builds the tree and passes it to bind, which looks the children up in a fixed order and throws
 * naming the first id that is absent.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final LinearLayout linExit;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  private ExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull LinearLayout linExit,
      @NonNull RelativeLayout relativeAdsViews1) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.linExit = linExit;
    this.relativeAdsViews1 = relativeAdsViews1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.MyAdNativeAds1;
      NativeAdView MyAdNativeAds1 = ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.linExit;
      LinearLayout linExit = ViewBindings.findChildViewById(rootView, id);
      if (linExit == null) {
        break missingId;
      }

      // The XML id is relative_ads_views1 while the field is relativeAdsViews1, so searching the
      // layout for the field name will not find it.
      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast requires a RelativeLayout root.
      return new ExitDialogBinding((RelativeLayout) rootView, MyAdNativeAds1, linExit,
          relativeAdsViews1);
    }
    // id still holds the failed lookup, for example R.id.linExit when only the second view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
