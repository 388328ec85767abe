/*
 * Holds typed references to the eleven named views of the bookmark_activity layout, whose root is
 * a RelativeLayout. The views include the ad containers, a banner view, an empty-state group with
 * its texts and images, a RecyclerView of messages and a NestedScrollView. inflate creates the
 * tree from the layout and passes its root to bind, and bind can also be called on a tree that is
 * already inflated. bind fills each field through an id lookup in a fixed order, stops at the
 * first lookup that returns null and throws with that id's resource name, so every field of a
 * returned binding is set.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.bannerAds.BannerAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BookmarkActivityBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobBanner2;

  @NonNull
  public final BannerAdView bannerView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final SMSTextView emptyText;

  @NonNull
  public final SMSTextView emptyTextTitle;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final FrameLayout relativeBottom1;

  private BookmarkActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobBanner2, @NonNull BannerAdView bannerView,
      @NonNull LinearLayout empty, @NonNull SMSTextView emptyText,
      @NonNull SMSTextView emptyTextTitle, @NonNull ImageView imgBackground,
      @NonNull ImageView imgEmpty, @NonNull RecyclerView messages,
      @NonNull NestedScrollView nsvScroll, @NonNull RelativeLayout relativeAdsViews1,
      @NonNull FrameLayout relativeBottom1) {
    this.rootView = rootView;
    this.admobBanner2 = admobBanner2;
    this.bannerView = bannerView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyTextTitle = emptyTextTitle;
    this.imgBackground = imgBackground;
    this.imgEmpty = imgEmpty;
    this.messages = messages;
    this.nsvScroll = nsvScroll;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.relativeBottom1 = relativeBottom1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent, which keeps the later bind call pointed at this layout's own root.
    View root = inflater.inflate(R.layout.bookmark_activity, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; calling with attachToParent true and a null parent
      // throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.admob_banner2;
      // ViewBindings.findChildViewById searches only below rootView and not rootView itself, and
      // the order of these lookups decides which id is named when more than one is missing.
      FrameLayout admobBanner2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobBanner2 == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // A view found with this id but of another class fails the cast with ClassCastException
      // instead of the missing-view exception.
      BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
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

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.messages;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so the caller must
      // attach them before items appear.
      RecyclerView messages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      // A view with the nsv_scroll id must be a NestedScrollView (or a subclass) for this cast to
      // succeed.
      NestedScrollView nsvScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.relative_bottom1;
      FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom1 == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a layout missing a view
      // reports the missing id even if its root type is also wrong.
      return new BookmarkActivityBinding((RelativeLayout) rootView, admobBanner2, bannerView,
          empty, emptyText, emptyTextTitle, imgBackground, imgEmpty, messages, nsvScroll,
          relativeAdsViews1, relativeBottom1);
    }
    // id keeps the value of the last assignment before the break, e.g. a missing imgEmpty, with
    // every earlier lookup found, gives R.id.imgEmpty here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
