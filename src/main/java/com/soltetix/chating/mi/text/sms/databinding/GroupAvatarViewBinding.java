/*
 * Binds a view group holding two AvatarView children, each wrapped in its own FrameLayout. Unlike
 * the detached holders, inflate puts the layout's contents straight into the caller's parent and
 * then binds that parent. As a result, getRoot returns the parent, and there is no overload
 * without one. bind searches rootView's descendants for the four IDs and throws if any is absent.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;

public final class GroupAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final FrameLayout avatar1Frame;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final FrameLayout avatar2Frame;

  private GroupAvatarViewBinding(@NonNull View rootView, @NonNull AvatarView avatar1,
      @NonNull FrameLayout avatar1Frame, @NonNull AvatarView avatar2,
      @NonNull FrameLayout avatar2Frame) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar1Frame = avatar1Frame;
    this.avatar2 = avatar2;
    this.avatar2Frame = avatar2Frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first missing view. The
    // order is avatar1, avatar1Frame, avatar2, avatar2Frame.
    missingId: {
      id = R.id.avatar1;
      AvatarView avatar1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar1Frame;
      FrameLayout avatar1Frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar1Frame == null) {
        break missingId;
      }

      id = R.id.avatar2;
      AvatarView avatar2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar2Frame;
      FrameLayout avatar2Frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar2Frame == null) {
        break missingId;
      }

      // rootView is kept as given, not cast, so any View type may serve as the root here.
      return new GroupAvatarViewBinding(rootView, avatar1, avatar1Frame, avatar2, avatar2Frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GroupAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted, because it receives the inflated children and becomes the
    // binding's root; a null parent gets a NullPointerException labelled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new children are already in the
    // hierarchy when bind searches parent for them.
    inflater.inflate(R.layout.group_avatar_view, parent);
    return bind(parent);
  }
}
