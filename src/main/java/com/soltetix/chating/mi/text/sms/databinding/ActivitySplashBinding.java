/*
 * Wraps the activity_splash layout, whose root ConstraintLayout holds one required ImageView,
 * imgSpals. inflate builds the tree and passes it to bind. bind finds imgSpals below the root and
 * throws a NullPointerException naming its ID if it is absent, so a returned binding always has
 * both references set.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSpals;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSpals) {
    this.rootView = rootView;
    this.imgSpals = imgSpals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the parent only shapes the root's layout parameters;
    // addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.imgSpals;
      ImageView imgSpals = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpals == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgSpals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
