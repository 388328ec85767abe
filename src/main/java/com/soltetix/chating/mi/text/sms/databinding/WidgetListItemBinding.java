/*
 * Binds the widget_list_item layout, a LinearLayout row showing an avatar frame with mask, photo
 * and initial, plus name, snippet, date and icon. bind looks up eight children in a fixed order
 * and uses the root itself as conversation. It throws a NullPointerException with the resource
 * name of the first child it cannot find. inflate creates the layout and delegates to bind.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class WidgetListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final ImageView avatarMask;

  /**
   * This is the same object as the root, so it and getRoot_2 refer to one view.
   */
  @NonNull
  public final LinearLayout conversation;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView snippet;

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes layout params only; attachToParent true
    // then calls addView and needs a non-null parent.
    View view = inflater.inflate(R.layout.widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, the value left after a break identifies the
    // missing child. With avatar and avatarMask present but date missing, id is R.id.date when the
    // throw runs.
    missingId: {
      id = R.id.avatar;
      // avatar must be a FrameLayout container; a view with this id of another type fails the
      // cast.
      FrameLayout avatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarMask;
      ImageView avatarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarMask == null) {
        break missingId;
      }

      // The root cast comes after the avatar and avatarMask lookups, so a root that is not a
      // LinearLayout throws ClassCastException only after those two are found.
      LinearLayout conversation = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      return new WidgetListItemBinding((LinearLayout) rootView, avatar, avatarMask, conversation, date, icon,
          initial, name, photo, snippet);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private WidgetListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatar,
      @NonNull ImageView avatarMask, @NonNull LinearLayout conversation, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView initial, @NonNull TextView name,
      @NonNull ImageView photo, @NonNull TextView snippet) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarMask = avatarMask;
    this.conversation = conversation;
    this.date = date;
    this.icon = icon;
    this.initial = initial;
    this.name = name;
    this.photo = photo;
    this.snippet = snippet;
  }
}
