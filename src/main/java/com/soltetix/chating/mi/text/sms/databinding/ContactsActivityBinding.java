/*
 * Holds typed references to the views of the contacts_activity layout: a toolbar with its title, a
 * search field inside searchview, a cancel image, the contacts list, and the native ad view with
 * its relative_ads_views1 holder. inflate builds the layout and passes the root to bind, which
 * looks up eight children in a fixed order and hands them, with the root, to the private
 * constructor. The ConstraintLayout root is also exposed as contentView, so both names refer to
 * one object.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ContactsActivityBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  /**
   * Bound from the id relative_ads_views1; the field name is its camel-case form.
   */
  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final QkEditText search;

  @NonNull
  public final FrameLayout searchview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarTitle;

  /**
   * Private, and bind supplies every argument, with rootView and contentView being the same
   * object.
   */
  private ContactsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull ImageView cancel,
      @NonNull RecyclerView contacts, @NonNull ConstraintLayout contentView,
      @NonNull RelativeLayout relativeAdsViews1, @NonNull QkEditText search,
      @NonNull FrameLayout searchview, @NonNull Toolbar toolbar,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.cancel = cancel;
    this.contacts = contacts;
    this.contentView = contentView;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.search = search;
    this.searchview = searchview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returns the root as a View; getRoot_2 gives the same object typed as ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ContactsActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactsActivityBinding.bind(root);
  }

  @NonNull
  public static ContactsActivityBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // The ad view is looked up first, so a layout lacking it fails with its id even if later
      // views are missing too.
      id = R.id.MyAdNativeAds1;
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // contentView is the root itself, cast rather than searched, because findChildViewById looks
      // only at the root's descendants; a root of another type throws ClassCastException here,
      // after the first three lookups.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.search;
      // The cast to QkEditText means a view of another class with this id throws
      // ClassCastException, not the missing-view error.
      QkEditText search = (QkEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchview;
      FrameLayout searchview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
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

      return new ContactsActivityBinding((ConstraintLayout) rootView, MyAdNativeAds1, cancel,
          contacts, contentView, relativeAdsViews1, search, searchview, toolbar, toolbarTitle);
    }
    // If toolbar is missing, id holds R.id.toolbar and toolbarTitle is never checked, so the
    // message names only the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
