/*
 * Binds the fragment_intro3 layout, with the RelativeLayout root as its only reference. inflate
 * creates the tree and may add it to parent, then bind checks for null and casts. Nothing inside
 * the layout is looked up, so changes to its children do not affect this class.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.chating.mi.text.sms.R;

public final class FragmentIntro3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentIntro3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only; the view is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro3Binding bind(@NonNull View rootView) {
    // Rejects null explicitly so the failure names the parameter rather than coming from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root must be a RelativeLayout, otherwise ClassCastException is thrown here.
    return new FragmentIntro3Binding((RelativeLayout) rootView);
  }
}
