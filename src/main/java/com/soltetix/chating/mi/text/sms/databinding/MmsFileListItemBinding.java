/*
 * Binds an mms_file_list_item view whose root is a FrameLayout and exposes four children: a
 * ConstraintLayout background, an icon image and two text views. Construction goes through bind,
 * either called directly on an existing view or reached through inflate. bind finds each child
 * beneath the root and fails on the first one that is missing.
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

public final class MmsFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fileBackground;

  @NonNull
  public final SMSTextView filename;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SMSTextView size;

  private MmsFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fileBackground, @NonNull SMSTextView filename,
      @NonNull ImageView icon, @NonNull SMSTextView size) {
    this.rootView = rootView;
    this.fileBackground = fileBackground;
    this.filename = filename;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false, and the explicit addView
    // below decides attachment, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.mms_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsFileListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileBackground;
      // A nested ConstraintLayout is looked up like any other child. findChildViewById searches
      // the whole subtree below the root, so fileBackground, filename, icon and size may sit at
      // any depth.
      ConstraintLayout fileBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileBackground == null) {
        break missingId;
      }

      id = R.id.filename;
      SMSTextView filename = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      SMSTextView size = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be the FrameLayout the layout declares; any other root class fails this
      // cast.
      return new MmsFileListItemBinding((FrameLayout) rootView, fileBackground, filename, icon,
          size);
    }
    // Runs only after a break, with id naming whichever of the four views was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
