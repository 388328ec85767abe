/*
 * Binds the activity_after_call_cut layout, a LinearLayout root, to typed references for an ad
 * frame, a settings icon, several LinearLayout entries and three TextViews. The inflate overloads
 * create the view tree and pass it to bind. bind resolves each child by ID in a fixed order and
 * fails on the first one that is absent. The resulting object holds only these references, and two
 * of them, the private root and main, are the same view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class ActivityAfterCallCutBinding {
  /**
   * Kept as a LinearLayout so getRoot_2 returns the concrete type. getRoot returns the same object
   * as a View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llAdsview;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llScheduleCall;

  /**
   * Not looked up by ID: bind assigns the root itself here, so main, rootView and getRoot_2() all
   * refer to one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInccomingOutgoing;

  @NonNull
  public final TextView tvTime;

  private ActivityAfterCallCutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView imgSetting, @NonNull LinearLayout llAdsview,
      @NonNull LinearLayout llBackup, @NonNull LinearLayout llCall, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llScheduleCall,
      @NonNull LinearLayout main, @NonNull TextView tvDuration,
      @NonNull TextView tvInccomingOutgoing, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imgSetting = imgSetting;
    this.llAdsview = llAdsview;
    this.llBackup = llBackup;
    this.llCall = llCall;
    this.llContact = llContact;
    this.llMessage = llMessage;
    this.llScheduleCall = llScheduleCall;
    this.main = main;
    this.tvDuration = tvDuration;
    this.tvInccomingOutgoing = tvInccomingOutgoing;
    this.tvTime = tvTime;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterCallCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the XML root are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attaching is wanted, so the inflater returns the
    // layout's own root view. It is added to parent by hand below.
    View root = inflater.inflate(R.layout.activity_after_call_cut, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallCutBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child in turn; the first missing one is reported by its ID.
    missingId: {
      id = R.id.ad_frame;
      // A view of a different class under this ID throws ClassCastException at the cast, which is
      // a separate failure from the null check below.
      FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llAdsview;
      LinearLayout llAdsview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdsview == null) {
        break missingId;
      }

      id = R.id.llBackup;
      LinearLayout llBackup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackup == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llScheduleCall;
      LinearLayout llScheduleCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCall == null) {
        break missingId;
      }

      // No lookup and no break: id keeps the llScheduleCall ID across this line, which is harmless
      // because the next step reassigns it before any exit. If the root is not a LinearLayout, the
      // cast throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInccomingOutgoing;
      TextView tvInccomingOutgoing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInccomingOutgoing == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so the constructor receives
      // twelve views plus the root.
      return new ActivityAfterCallCutBinding((LinearLayout) rootView, adFrame, imgSetting,
          llAdsview, llBackup, llCall, llContact, llMessage, llScheduleCall, main, tvDuration,
          tvInccomingOutgoing, tvTime);
    }
    // id is the first ID whose lookup failed. The message names it as package:type/entry, e.g.
    // "com.soltetix.chating.mi.text.sms:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
