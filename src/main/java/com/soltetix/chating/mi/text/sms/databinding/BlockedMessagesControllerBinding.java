/*
 * Binds the blocked messages screen layout, which holds a conversation list, an empty-state group
 * and a RelativeLayout container around a NativeAdView. inflate builds the tree from
 * R.layout.blocked_messages_controller, optionally adds it to a parent, and passes the root to
 * bind. bind looks up eight children in a fixed order and returns a binding only if all of them
 * exist. Otherwise it throws an exception that names the first missing id, so a binding, once it
 * exists, never holds a null view.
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

public final class BlockedMessagesControllerBinding {
  /**
   * Root of the screen. The cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under R.id.MyAdNativeAds1, cast to NativeAdView. The field keeps the id's
   * capitalised spelling.
   */
  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final RelativeLayout adsrl;

  @NonNull
  public final RecyclerView conversations;

  /**
   * Container found under R.id.empty. It is a LinearLayout here, while emptyText and
   * emptyTextTitle are separate SMSTextView fields.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final SMSTextView emptyText;

  @NonNull
  public final SMSTextView emptyTextTitle;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Found under R.id.relative_ads_views1. The field name is the camel-case form of that id, so
   * search the layout by the underscored name.
   */
  @NonNull
  public final RelativeLayout relativeAdsViews1;

  private BlockedMessagesControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull RelativeLayout adsrl,
      @NonNull RecyclerView conversations, @NonNull LinearLayout empty,
      @NonNull SMSTextView emptyText, @NonNull SMSTextView emptyTextTitle,
      @NonNull ImageView imgEmpty, @NonNull RelativeLayout relativeAdsViews1) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.adsrl = adsrl;
    this.conversations = conversations;
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyTextTitle = emptyTextTitle;
    this.imgEmpty = imgEmpty;
    this.relativeAdsViews1 = relativeAdsViews1;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at this point. The flag decides whether the root is
    // added to parent, and parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.blocked_messages_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedMessagesControllerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order of the fields and stop at the first null. For example, if
    // MyAdNativeAds1, adsrl and conversations are found but empty is not, id holds R.id.empty when
    // control breaks, and the remaining four are never searched.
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

      id = R.id.conversations;
      RecyclerView conversations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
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

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      // The constructor is private, so this return and the inflate methods that call bind are the
      // only ways to obtain a binding.
      return new BlockedMessagesControllerBinding((RelativeLayout) rootView, MyAdNativeAds1, adsrl,
          conversations, empty, emptyText, emptyTextTitle, imgEmpty, relativeAdsViews1);
    }
    // Resolves the id saved by the last lookup to its full resource name, so the error states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
