/*
 * Binds the customview_layout layout, whose root is a RelativeLayout, to an object exposing its
 * dialogDismiss_button child. Both inflate overloads end in bind. bind throws if that button is
 * absent or the root is not a RelativeLayout.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class CustomviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogDismissButton;

  private CustomviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogDismissButton) {
    this.rootView = rootView;
    this.dialogDismissButton = dialogDismissButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent; attaching, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.customview_layout, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out here when the button is missing, leaving id as
    // R.id.dialogDismiss_button for the message.
    missingId: {
      id = R.id.dialogDismiss_button;
      Button dialogDismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CustomviewLayoutBinding((RelativeLayout) rootView, dialogDismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
