/*
 * Binds the blocked numbers screen layout, which holds an add button, a number list, an
 * empty-state group and a RelativeLayout container around a NativeAdView. inflate builds the tree
 * from R.layout.blocked_numbers_controller, adds it to a parent only when asked, and then calls
 * bind. bind looks up nine children in the order the fields are declared. It returns a binding
 * only when all nine exist, and otherwise throws an exception that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BlockedNumbersControllerBinding {
  /**
   * Root of the screen. The cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under R.id.MyAdNativeAds1, cast to NativeAdView.
   */
  @NonNull
  public final NativeAdView MyAdNativeAds1;

  /**
   * The view found under R.id.add, typed as ImageView.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout adsrl;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final SMSTextView emptyText;

  @NonNull
  public final SMSTextView emptyTextTitle;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * The list found under R.id.numbers. It is separate from empty, the LinearLayout that holds the
   * empty-state image and texts.
   */
  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  private BlockedNumbersControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull ImageView add, @NonNull RelativeLayout adsrl,
      @NonNull LinearLayout empty, @NonNull SMSTextView emptyText,
      @NonNull SMSTextView emptyTextTitle, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView numbers, @NonNull RelativeLayout relativeAdsViews1) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.add = add;
    this.adsrl = adsrl;
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyTextTitle = emptyTextTitle;
    this.imgEmpty = imgEmpty;
    this.numbers = numbers;
    this.relativeAdsViews1 = relativeAdsViews1;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, returned as a plain View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockedNumbersControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedNumbersControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. The addView below
    // does the attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.blocked_numbers_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedNumbersControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if the first six views are found but imgEmpty
    // is not, id holds R.id.imgEmpty when control breaks, so numbers and relative_ads_views1 are
    // never searched.
    missingId: {
      id = R.id.MyAdNativeAds1;
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.add;
      // Assumes the view under R.id.add is an ImageView. A view of another type throws a
      // ClassCastException, not the missing-view exception.
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.adsrl;
      RelativeLayout adsrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsrl == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText;
      SMSTextView emptyText = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTextTitle;
      SMSTextView emptyTextTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      // The id is spelled with underscores, while the field uses the camel-case form
      // relativeAdsViews1.
      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      return new BlockedNumbersControllerBinding((RelativeLayout) rootView, MyAdNativeAds1, add,
          adsrl, empty, emptyText, emptyTextTitle, imgEmpty, numbers, relativeAdsViews1);
    }
    // Resolves the last id tried to its full resource name, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
