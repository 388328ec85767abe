/*
 * Binds the aaa layout, whose root is a NativeAdView, to typed references for its icon, body,
 * call-to-action button, headline, media view and a LinearLayout. Both inflate overloads end in
 * bind, and callers that already hold an inflated root can call bind directly. bind resolves each
 * child once, so later code reads the fields instead of searching the view tree again.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;

public final class AaaBinding {
  /**
   * Stored with its concrete type so getRoot_2 needs no cast, while getRoot hands out the same
   * object typed as a plain View.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout linearLayout3;

  private AaaBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public NativeAdView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be resolved for
    // that parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.aaa, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child in turn; the first missing one is reported by its ID.
    missingId: {
      id = R.id.ad_app_icon;
      // The cast runs before the null check: a null result passes the cast, but a view of another
      // type under this ID throws ClassCastException instead of the missing-view error.
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a NativeAdView fails here, and
      // only after all six lookups have succeeded.
      return new AaaBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline,
          adMedia, linearLayout3);
    }
    // Example: if ad_media and linearLayout3 are both absent, id still holds ad_media when the
    // block exits, so the message ends in id/ad_media and linearLayout3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
