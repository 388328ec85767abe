/*
 * Binds the activity_intro layout, a ConstraintLayout root, to typed references for two
 * RelativeLayouts, two TextViews, a ViewPager2 and a WormDotsIndicator from the imported
 * dots-indicator library. The inflate overloads create the tree and hand it to bind. bind resolves
 * the six children in a fixed order and fails on the first one that is absent. Each field name is
 * the layout ID in camel case, for example view_pager_intro becomes viewPagerIntro.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityIntroBinding {
  /**
   * Kept as a ConstraintLayout for getRoot_2. getRoot returns this same object typed as a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAdsLAyout;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final TextView textViewIntro1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAdsLAyout, @NonNull RelativeLayout rlIndicator,
      @NonNull TextView textViewIntro1, @NonNull TextView tvNext, @NonNull ViewPager2 viewPagerIntro,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.rlAdsLAyout = rlAdsLAyout;
    this.rlIndicator = rlIndicator;
    this.textViewIntro1 = textViewIntro1;
    this.tvNext = tvNext;
    this.viewPagerIntro = viewPagerIntro;
    this.wormDotsIndicator = wormDotsIndicator;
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
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given, so bind receives that root and not parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which also needs a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child in turn; the first missing one is reported by its ID.
    missingId: {
      id = R.id.rlAdsLAyout;
      RelativeLayout rlAdsLAyout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAdsLAyout == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // The field name differs in spelling from the ID: text_view_intro1 is stored as
      // textViewIntro1.
      id = R.id.text_view_intro1;
      TextView textViewIntro1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewIntro1 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager_intro;
      ViewPager2 viewPagerIntro = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      // The view under this ID must be a WormDotsIndicator or a subclass; any other type throws
      // ClassCastException here rather than the missing-view error.
      WormDotsIndicator wormDotsIndicator =
          (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The unchecked cast needs the root passed to bind to be a ConstraintLayout. A different
      // root throws ClassCastException, but only after all six children were found.
      return new ActivityIntroBinding((ConstraintLayout) rootView, rlAdsLAyout, rlIndicator,
          textViewIntro1, tvNext, viewPagerIntro, wormDotsIndicator);
    }
    // Example: if rlIndicator is absent, the block exits with id set to that ID, so the message
    // ends in id/rlIndicator and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
