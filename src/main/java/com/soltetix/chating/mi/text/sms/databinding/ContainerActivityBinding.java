/*
 * Holds typed references to the views of the container_activity layout, whose root is a
 * LinearLayout: a Conductor ChangeHandlerFrameLayout container, a toolbar and its title, ad and
 * background RelativeLayouts, and a nested LayoutNativeControlBinding. bind finds each child by id
 * in order. For localizeNativeChild it finds the view and then delegates to that binding's own
 * bind, so the field holds a binding rather than a view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ContainerActivityBinding {
  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  /**
   * Holds a binding, not a view, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutNativeControlBinding localizeNativeChild;

  @NonNull
  public final RelativeLayout localizeNativeParent;

  @NonNull
  public final RelativeLayout rlBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarTitle;

  /**
   * Private; only bind calls it, once every lookup, including the nested bind, has succeeded.
   */
  private ContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeHandlerFrameLayout container,
      @NonNull LayoutNativeControlBinding localizeNativeChild,
      @NonNull RelativeLayout localizeNativeParent, @NonNull RelativeLayout relativeAdsViews1,
      @NonNull RelativeLayout rlBackgroundView, @NonNull Toolbar toolbar,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.localizeNativeChild = localizeNativeChild;
    this.localizeNativeParent = localizeNativeParent;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.rlBackgroundView = rlBackgroundView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  private final LinearLayout rootView;

  /**
   * Returns the root as a View; getRoot_2 gives the same object typed as LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ContainerActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContainerActivityBinding.bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.container;
      ChangeHandlerFrameLayout container =
          (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.localizeNativeChild;
      // Looked up as a plain View because it is handed to LayoutNativeControlBinding.bind instead
      // of being cast.
      View localizeNativeChild = ViewBindings.findChildViewById(rootView, id);
      if (localizeNativeChild == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, so the views looked up after
      // it are not checked.
      LayoutNativeControlBinding binding_localizeNativeChild = LayoutNativeControlBinding.bind(localizeNativeChild);

      id = R.id.localizeNativeParent;
      RelativeLayout localizeNativeParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (localizeNativeParent == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.rlBackgroundView;
      RelativeLayout rlBackgroundView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ContainerActivityBinding((LinearLayout) rootView, container,
          binding_localizeNativeChild, localizeNativeParent, relativeAdsViews1, rlBackgroundView,
          toolbar, toolbarTitle);
    }
    // If container and toolbar are both missing, the message names only container, the first id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
