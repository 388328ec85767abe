/*
 * Binds backup_controller: a RelativeLayout root holding thirteen required views. These include
 * the project's NativeAdView (MyAdNativeAds1), two RelativeLayouts, restore and fab
 * AppCompatButtons, two LinearLayouts, and a progress ConstraintLayout alongside a ProgressBar, a
 * cancel ImageView and three SMSTextViews. inflate creates the tree, and bind resolves all
 * thirteen children by ID in a fixed order. bind stops at the first missing view and throws a
 * NullPointerException with its resource name. A returned binding therefore has every field set
 * and holds nothing but these final references and the root.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BackupControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final RelativeLayout adsrl;

  @NonNull
  public final AppCompatButton btnRestore;

  @NonNull
  public final AppCompatButton fab;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLastBackup;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressCancel;

  @NonNull
  public final SMSTextView progressSummary;

  @NonNull
  public final SMSTextView progressTitle;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final SMSTextView tvLastBackup;

  private BackupControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull RelativeLayout adsrl,
      @NonNull AppCompatButton btnRestore, @NonNull AppCompatButton fab,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llLastBackup,
      @NonNull ConstraintLayout progress, @NonNull ProgressBar progressBar,
      @NonNull ImageView progressCancel, @NonNull SMSTextView progressSummary,
      @NonNull SMSTextView progressTitle, @NonNull RelativeLayout relativeAdsViews1,
      @NonNull SMSTextView tvLastBackup) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.adsrl = adsrl;
    this.btnRestore = btnRestore;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.llLastBackup = llLastBackup;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressCancel = progressCancel;
    this.progressSummary = progressSummary;
    this.progressTitle = progressTitle;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.tvLastBackup = tvLastBackup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.backup_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupControllerBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its ID.
    int id;
    // IDs are tried in the order the fields are declared. If both fab and tvLastBackup are
    // missing, id holds fab's ID when the break happens, so only fab is reported.
    missingId: {
      id = R.id.MyAdNativeAds1;
      // Throws ClassCastException if the view under MyAdNativeAds1 is not the project's
      // NativeAdView.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.adsrl;
      RelativeLayout adsrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsrl == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      AppCompatButton btnRestore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.fab;
      AppCompatButton fab = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llLastBackup;
      LinearLayout llLastBackup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastBackup == null) {
        break missingId;
      }

      id = R.id.progress;
      // The search covers the root's descendants, so the progress group is found at any nesting
      // depth.
      ConstraintLayout progress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCancel;
      ImageView progressCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      id = R.id.progressSummary;
      SMSTextView progressSummary = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressSummary == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      SMSTextView progressTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field uses camel case, unlike the IDs around
      // it.
      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.tvLastBackup;
      SMSTextView tvLastBackup = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastBackup == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast requires backup_controller's
      // top view to be a RelativeLayout.
      return new BackupControllerBinding((RelativeLayout) rootView, MyAdNativeAds1, adsrl, btnRestore,
          fab, linearLayout, llLastBackup, progress, progressBar, progressCancel, progressSummary,
          progressTitle, relativeAdsViews1, tvLastBackup);
    }
    // getResourceName expands the failed ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
