/*
 * Binds the swipe_actions_controller layout, whose ScrollView root holds two matching sets of nine
 * views, one named left and one named right. Each set is made of a ConstraintLayout, two
 * ImageViews, three SMSTextViews and three plain Views. inflate builds the layout and gives its
 * root to bind. bind looks up the 18 views in order, left set first, and throws a
 * NullPointerException naming the first id it cannot find. The root itself fills both rootView and
 * scrollView, so neither needs a lookup.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class SwipeActionsControllerBinding {
  /**
   * Root of the inflated tree; scrollView refers to the same object, because bind casts the one
   * root view for both.
   */
  private final ScrollView rootView;

  public final ConstraintLayout left;

  public final ImageView leftAvatar;

  /**
   * Held as plain View without a cast, as are the summary and title rect fields on both sides, so
   * these ids accept any view type.
   */
  public final View leftBackground;

  public final SMSTextView leftChange;

  public final ImageView leftIcon;

  public final SMSTextView leftLabel;

  public final View leftSummaryRect;

  public final SMSTextView leftTitle;

  public final View leftTitleRect;

  public final ConstraintLayout right;

  public final ImageView rightAvatar;

  public final View rightBackground;

  public final SMSTextView rightChange;

  public final ImageView rightIcon;

  public final SMSTextView rightLabel;

  public final View rightSummaryRect;

  public final SMSTextView rightTitle;

  public final View rightTitleRect;

  /**
   * Not a child lookup: bind sets this to the root itself, so scrollView == getRoot_2() for every
   * binding.
   */
  public final ScrollView scrollView;

  /**
   * Only bind calls this, once all 18 lookups have returned non-null views.
   */
  private SwipeActionsControllerBinding(ScrollView rootView,
      ConstraintLayout left, ImageView leftAvatar, View leftBackground,
      SMSTextView leftChange, ImageView leftIcon, SMSTextView leftLabel,
      View leftSummaryRect, SMSTextView leftTitle, View leftTitleRect,
      ConstraintLayout right, ImageView rightAvatar,
      View rightBackground, SMSTextView rightChange, ImageView rightIcon,
      SMSTextView rightLabel, View rightSummaryRect,
      SMSTextView rightTitle, View rightTitleRect,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.left = left;
    this.leftAvatar = leftAvatar;
    this.leftBackground = leftBackground;
    this.leftChange = leftChange;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.leftSummaryRect = leftSummaryRect;
    this.leftTitle = leftTitle;
    this.leftTitleRect = leftTitleRect;
    this.right = right;
    this.rightAvatar = rightAvatar;
    this.rightBackground = rightBackground;
    this.rightChange = rightChange;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.rightSummaryRect = rightSummaryRect;
    this.rightTitle = rightTitle;
    this.rightTitleRect = rightTitleRect;
    this.scrollView = scrollView;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ScrollView getRoot_2() {
    return rootView;
  }

  public static SwipeActionsControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly. LayoutInflater is told not to attach, so the returned root is this layout's own root
   * and not the parent.
   */
  public static SwipeActionsControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_actions_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast below throws ClassCastException if the view under that id has another type, which is
   * a separate failure from the missing-id NullPointerException.
   */
  public static SwipeActionsControllerBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.left;
      ConstraintLayout left = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.leftBackground;
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.leftChange;
      SMSTextView leftChange = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftChange == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      SMSTextView leftLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.leftSummaryRect;
      View leftSummaryRect = ViewBindings.findChildViewById(rootView, id);
      if (leftSummaryRect == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      SMSTextView leftTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTitleRect;
      View leftTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleRect == null) {
        break missingId;
      }

      // Reached only if all nine left-side ids were found, so a missing right-side id is reported
      // only when the whole left set is present.
      id = R.id.right;
      ConstraintLayout right = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      ImageView rightAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.rightChange;
      SMSTextView rightChange = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightChange == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      SMSTextView rightLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.rightSummaryRect;
      View rightSummaryRect = ViewBindings.findChildViewById(rootView, id);
      if (rightSummaryRect == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      SMSTextView rightTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightTitleRect;
      View rightTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleRect == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a ScrollView passes every
      // check and then throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      return new SwipeActionsControllerBinding((ScrollView) rootView, left, leftAvatar,
          leftBackground, leftChange, leftIcon, leftLabel, leftSummaryRect, leftTitle, leftTitleRect,
          right, rightAvatar, rightBackground, rightChange, rightIcon, rightLabel, rightSummaryRect,
          rightTitle, rightTitleRect, scrollView);
    }
    // id holds the id that failed, so for a missing rightIcon the message ends with its resource
    // name in the package:id/rightIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
