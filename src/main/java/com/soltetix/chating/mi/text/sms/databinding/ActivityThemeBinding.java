/*
 * Binds the activity_theme layout: a root ConstraintLayout with a MaterialButton, three check
 * ImageViews, four LinearLayouts and a title TextView. inflate creates the tree, and bind resolves
 * each view by ID in declaration order. bind stops at the first absent view and throws a
 * NullPointerException with that ID's resource name. The root is exposed twice, through getRoot
 * and through the public field main, and both refer to the same object. All references are final
 * and are set once in the private constructor.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.soltetix.chating.mi.text.sms.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTitlee;

  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ImageView imgCheckDark, @NonNull ImageView imgCheckLight,
      @NonNull ImageView imgCheckSystem, @NonNull LinearLayout llDark,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSystem,
      @NonNull LinearLayout llThemes, @NonNull ConstraintLayout main,
      @NonNull TextView tvTitlee) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgCheckDark = imgCheckDark;
    this.imgCheckLight = imgCheckLight;
    this.imgCheckSystem = imgCheckSystem;
    this.llDark = llDark;
    this.llLight = llLight;
    this.llSystem = llSystem;
    this.llThemes = llThemes;
    this.main = main;
    this.tvTitlee = tvTitlee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps only the layout parameters the
    // inflater can build without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation through addView, so calling with true and a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its ID.
    int id;
    // Each step first stores the ID in id, then searches the root's descendants for it. If several
    // views are absent, for example llDark and tvTitlee, only llDark is reported because the
    // search stops there.
    missingId: {
      id = R.id.btnNext;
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

      // Taken from the root rather than found by ID. This cast and the one in the constructor call
      // both require the root to be a ConstraintLayout, otherwise they throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvTitlee;
      TextView tvTitlee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlee == null) {
        break missingId;
      }

      return new ActivityThemeBinding((ConstraintLayout) rootView, btnNext, imgCheckDark,
          imgCheckLight, imgCheckSystem, llDark, llLight, llSystem, llThemes, main, tvTitlee);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
