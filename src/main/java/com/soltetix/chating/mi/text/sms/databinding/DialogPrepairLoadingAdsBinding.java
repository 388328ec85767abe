/*
 * Binds the dialog_prepair_loading_ads layout, a RelativeLayout root holding one text view, to a
 * typed object. Both inflate overloads end in bind. bind looks up loading_dialog_tv and throws if
 * it is absent, so a returned binding always has that view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class DialogPrepairLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingDialogTv;

  private DialogPrepairLoadingAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingDialogTv) {
    this.rootView = rootView;
    this.loadingDialogTv = loadingDialogTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent; the parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_prepair_loading_ads, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding bind(@NonNull View rootView) {
    int id;
    // A missing text view breaks to the throw with id still set to R.id.loading_dialog_tv.
    missingId: {
      id = R.id.loading_dialog_tv;
      TextView loadingDialogTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogPrepairLoadingAdsBinding((RelativeLayout) rootView, loadingDialogTv);
    }
    // The message carries the full package:type/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
