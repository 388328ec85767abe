/*
 * Binds the dialog_resume_loading layout, whose root is a LinearLayout, exposing only that root.
 * There are no child lookups. Both inflate overloads end in bind, which checks and casts the root.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.chating.mi.text.sms.R;

public final class DialogResumeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogResumeLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than the parent; adding it happens
    // just below when requested.
    View root = inflater.inflate(R.layout.dialog_resume_loading, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeLoadingBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this check is the only thing stopping a null root. Casting
    // null succeeds, so without it the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogResumeLoadingBinding((LinearLayout) rootView);
  }
}
