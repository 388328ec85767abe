/*
 * Binds the activity_intro_theme layout, a ConstraintLayout root, to typed references for an ad
 * container, a MaterialButton, three check icons with their three LinearLayout rows, a themes
 * container, a toolbar with its SMSTextView title, and other views. The inflate overloads build
 * the tree and pass it to bind. bind resolves thirteen children by ID in a fixed order and takes
 * main from the root itself. The finished object holds only these references, with main and the
 * private root being the same view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ActivityIntroThemeBinding {
  /**
   * Stored as the concrete ConstraintLayout returned by getRoot_2. getRoot exposes the same object
   * as a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView imgCheckDark;

  @NonNull
  public final ImageView imgCheckLight;

  @NonNull
  public final ImageView imgCheckSystem;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llThemes;

  /**
   * Not found by ID: bind assigns the root here, so this field and getRoot_2() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout relativeBottom1;

  @NonNull
  public final RelativeLayout rlBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's own SMSTextView widget, so the view under toolbarTitle in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final SMSTextView toolbarTitle;

  @NonNull
  public final TextView tvTitlee;

  private ActivityIntroThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull MaterialButton btnNext,
      @NonNull ImageView imgCheckDark, @NonNull ImageView imgCheckLight,
      @NonNull ImageView imgCheckSystem, @NonNull LinearLayout llDark,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSystem, @NonNull LinearLayout llThemes,
      @NonNull ConstraintLayout main, @NonNull FrameLayout relativeBottom1,
      @NonNull RelativeLayout rlBackgroundView, @NonNull Toolbar toolbar,
      @NonNull SMSTextView toolbarTitle, @NonNull TextView tvTitlee) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnNext = btnNext;
    this.imgCheckDark = imgCheckDark;
    this.imgCheckLight = imgCheckLight;
    this.imgCheckSystem = imgCheckSystem;
    this.llDark = llDark;
    this.llLight = llLight;
    this.llSystem = llSystem;
    this.llThemes = llThemes;
    this.main = main;
    this.relativeBottom1 = relativeBottom1;
    this.rlBackgroundView = rlBackgroundView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTitlee = tvTitlee;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout's own root view. Attaching,
    // when asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_intro_theme, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroThemeBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child in turn; the first missing one is reported by its ID.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The button must be a MaterialButton. A plain Button under btnNext returns non-null but
      // fails this cast with ClassCastException, not the missing-view error.
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgCheckDark;
      ImageView imgCheckDark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDark == null) {
        break missingId;
      }

      id = R.id.imgCheckLight;
      ImageView imgCheckLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLight == null) {
        break missingId;
      }

      id = R.id.imgCheckSystem;
      ImageView imgCheckSystem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSystem == null) {
        break missingId;
      }

      id = R.id.llDark;
      LinearLayout llDark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llSystem;
      LinearLayout llSystem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.llThemes;
      LinearLayout llThemes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThemes == null) {
        break missingId;
      }

      // Cast without a lookup or break. id still holds the llThemes ID here, but relative_bottom1
      // replaces it before the next possible exit. A root of another type throws
      // ClassCastException at this line, partway through the lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.relative_bottom1;
      FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom1 == null) {
        break missingId;
      }

      id = R.id.rlBackgroundView;
      RelativeLayout rlBackgroundView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar under
      // this ID would fail with ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlee;
      TextView tvTitlee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlee == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, together with thirteen looked-up
      // children.
      return new ActivityIntroThemeBinding((ConstraintLayout) rootView, adViewContainer, btnNext,
          imgCheckDark, imgCheckLight, imgCheckSystem, llDark, llLight, llSystem, llThemes, main,
          relativeBottom1, rlBackgroundView, toolbar, toolbarTitle, tvTitlee);
    }
    // Example: if only imgCheckLight is absent, id holds that ID at exit, so the message ends in
    // id/imgCheckLight and imgCheckSystem and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
