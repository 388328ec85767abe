/*
 * Binds an mms_vcard_list_item, a FrameLayout root holding two text views, an avatar ImageView and
 * a ConstraintLayout background. Callers obtain it from inflate or bind and then reach the
 * children through the final public fields, which never change after construction.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class MmsVcardListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SMSTextView label;

  @NonNull
  public final SMSTextView name;

  @NonNull
  public final ImageView vCardAvatar;

  @NonNull
  public final ConstraintLayout vCardBackground;

  private MmsVcardListItemBinding(@NonNull FrameLayout rootView, @NonNull SMSTextView label,
      @NonNull SMSTextView name, @NonNull ImageView vCardAvatar,
      @NonNull ConstraintLayout vCardBackground) {
    this.rootView = rootView;
    this.label = label;
    this.name = name;
    this.vCardAvatar = vCardAvatar;
    this.vCardBackground = vCardBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsVcardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params; a container must add and
    // size it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsVcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mms_vcard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsVcardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order label, name, vCardAvatar, vCardBackground. A layout without
    // name, for example, exits after two lookups with id set to R.id.name.
    missingId: {
      id = R.id.label;
      SMSTextView label = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      SMSTextView name = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vCardAvatar;
      ImageView vCardAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vCardAvatar == null) {
        break missingId;
      }

      // The background is fetched as a ConstraintLayout, so the layout must use that class or a
      // subclass for this id.
      id = R.id.vCardBackground;
      ConstraintLayout vCardBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vCardBackground == null) {
        break missingId;
      }

      // The constructor receives only views already checked for null, which keeps the @NonNull
      // field annotations true.
      return new MmsVcardListItemBinding((FrameLayout) rootView, label, name, vCardAvatar,
          vCardBackground);
    }
    // Resolves id to its resource name so the message below identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
