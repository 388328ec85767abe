/*
 * Gives typed access to the root ConstraintLayout of the activity_setasdefault layout and five of
 * its descendant views: a button TextView, an ImageView, a LinearLayout and two more TextViews.
 * Both inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * each child by ID and creates the instance through the private constructor, so every public field
 * is non-null once an instance exists. The binding holds no state beyond these final view
 * references.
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
import com.soltetix.chating.mi.text.sms.R;

public final class ActivitySetasdefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetDefault;

  @NonNull
  public final ImageView imgCenterImage;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMessageTitle;

  private ActivitySetasdefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetDefault, @NonNull ImageView imgCenterImage,
      @NonNull LinearLayout llList, @NonNull TextView textView,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.btnSetDefault = btnSetDefault;
    this.imgCenterImage = imgCenterImage;
    this.llList = llList;
    this.textView = textView;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetasdefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and because
    // attachToParent is false the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetasdefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only supplies layout parameters; attaching happens
    // separately below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_setasdefault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetasdefaultBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its ID.
    int id;
    // The lookups run in this order and id always holds the ID last tried, so when several views
    // are absent only the first is named; for example, btnSetDefault is reported before
    // tvMessageTitle.
    missingId: {
      id = R.id.btnSetDefault;
      TextView btnSetDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.imgCenterImage;
      ImageView imgCenterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCenterImage == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // If the layout's top view is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivitySetasdefaultBinding((ConstraintLayout) rootView, btnSetDefault,
          imgCenterImage, llList, textView, tvMessageTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
