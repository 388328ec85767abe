/*
 * Binds the shimmer_item layout: a ConstraintLayout root with one CircleImageView and two TextView
 * views beneath it. inflate builds the layout and passes the root to bind. bind looks the three
 * views up by id, in order, and stops at the first missing one with a NullPointerException naming
 * it. It builds the binding only when all three are found.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerItemBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView userIcon;

  public final TextView userName;

  public final TextView userStatus;

  /**
   * Only bind calls this, and only with three non-null views.
   */
  private ShimmerItemBinding(ConstraintLayout rootView, CircleImageView userIcon,
      TextView userName, TextView userStatus) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static ShimmerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView, since
   * LayoutInflater itself is never asked to attach the root here.
   */
  public static ShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If user_icon exists but user_name does not, id is R.id.user_name at the break and
      // user_status is never looked up.
      id = R.id.user_icon;
      CircleImageView userIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      return new ShimmerItemBinding((ConstraintLayout) rootView, userIcon, userName, userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
