/*
 * Holds typed references to the views of the gallery_activity layout: a ViewPager2, a Toolbar and
 * two SMSTextView labels inside a root FrameLayout. Both inflate overloads build the tree detached
 * and pass it to bind. bind can also take a tree inflated elsewhere. It finds each child by ID and
 * builds an immutable holder, or throws naming the first view it cannot find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by
   * searching for a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarSubtitle;

  @NonNull
  public final SMSTextView toolbarTitle;

  private GalleryActivityBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager,
      @NonNull FrameLayout root, @NonNull Toolbar toolbar, @NonNull SMSTextView toolbarSubtitle,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.pager = pager;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching
    // happens below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first ID
    // not found. The checks run in the order pager, toolbar, toolbarSubtitle, toolbarTitle.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      SMSTextView toolbarSubtitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new GalleryActivityBinding((FrameLayout) rootView, pager, root, toolbar,
          toolbarSubtitle, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
