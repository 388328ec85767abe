/*
 * Binds the widget layout: a RelativeLayout root with background, compose and toolbar images, a
 * title text and a conversations ListView. inflate produces the view and passes it to bind. bind
 * checks the five children in order and either builds the holder or throws a NullPointerException
 * naming the first missing id. getRoot and getRoot_2 both return that root, getRoot typed as View.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class WidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final ListView conversations;

  @NonNull
  public final TextView title;

  /**
   * Typed as ImageView, and bind casts the toolbar child to ImageView, so the layout must use an
   * image there.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attachment so parent only sets layout params; attachToParent true then
    // needs a non-null parent.
    View view = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background, compose, conversations, title, toolbar. If only title is absent, the
    // first three pass and id still holds R.id.title when control breaks to the throw below.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.compose;
      ImageView compose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.conversations;
      ListView conversations = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new WidgetBinding((RelativeLayout) rootView, background, compose, conversations, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull ImageView compose, @NonNull ListView conversations, @NonNull TextView title,
      @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.compose = compose;
    this.conversations = conversations;
    this.title = title;
    this.toolbar = toolbar;
  }
}
