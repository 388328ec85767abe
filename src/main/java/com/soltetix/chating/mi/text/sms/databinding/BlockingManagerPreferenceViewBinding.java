/*
 * Binds the icon, title, summary and widget frame of the blocking_manager_preference_view layout,
 * which is inflated into a container the caller supplies instead of forming a tree of its own.
 * inflate requires a non-null parent, adds the layout's content to it and then binds against that
 * parent, so getRoot returns the caller's container. bind can also be called directly on a
 * container that already holds the content, and it throws naming the first of the four ids it
 * cannot find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BlockingManagerPreferenceViewBinding {
  /**
   * Holds whatever view bind was given, which after inflate is the caller's parent container and
   * not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SMSTextView summaryView;

  @NonNull
  public final SMSTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private BlockingManagerPreferenceViewBinding(@NonNull View rootView,
      @NonNull ImageView iconView, @NonNull SMSTextView summaryView, @NonNull SMSTextView titleView,
      @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingManagerPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the two-argument inflate below attaches to the parent and bind then
    // needs a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload of LayoutInflater.inflate attaches the inflated content
    // to parent; its return value is not needed because the lookups run on parent.
    inflater.inflate(R.layout.blocking_manager_preference_view, parent);
    // The lookups search everything under parent, including any children it held before, so an id
    // already present there could be matched first.
    return bind(parent);
  }

  @NonNull
  public static BlockingManagerPreferenceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconView;
      // Lookups run in a fixed order (iconView, summaryView, titleView, widgetFrame), and only the
      // first missing id is reported even when several are absent.
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      SMSTextView summaryView = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      SMSTextView titleView = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.widgetFrame;
      FrameLayout widgetFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new BlockingManagerPreferenceViewBinding(rootView, iconView, summaryView, titleView,
          widgetFrame);
    }
    // id holds the id of the failed lookup when control breaks out of the labelled block;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
