/*
 * Gives typed access to the views of the notification_prefs_activity layout, and provides static
 * factories that inflate or bind that layout through the data binding library. Each inflate or
 * bind overload without a component argument forwards to its sibling, passing DataBindingUtil's
 * default component. The overloads that take a component hand R.layout.notification_prefs_activity
 * to ViewDataBinding and cast the result to this type. The view fields are final and filled once
 * by the constructor, so callers read them directly after inflation without any id lookups.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public abstract class NotificationPrefsActivityBinding extends ViewDataBinding {
  @NonNull
  public final PreferenceView action1;

  @NonNull
  public final PreferenceView action2;

  @NonNull
  public final PreferenceView action3;

  @NonNull
  public final View actionsDivider;

  @NonNull
  public final SMSTextView actionsTitle;

  @NonNull
  public final PreferenceView notifications;

  @NonNull
  public final PreferenceView notificationsO;

  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final PreferenceView previews;

  @NonNull
  public final PreferenceView qkreply;

  @NonNull
  public final View qkreplyDivider;

  @NonNull
  public final PreferenceView qkreplyTapDismiss;

  @NonNull
  public final SMSTextView qkreplyTitle;

  @NonNull
  public final PreferenceView ringtone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarTitle;

  @NonNull
  public final PreferenceView vibration;

  @NonNull
  public final PreferenceView wake;

  /**
   * After the base-class arguments, the views arrive in alphabetical order of field name, from
   * action1 to wake. Subclasses must pass them in exactly this order, because many parameters
   * share a type and a swapped argument would still compile.
   */
  public NotificationPrefsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreferenceView action1, PreferenceView action2, PreferenceView action3,
      View actionsDivider, SMSTextView actionsTitle, PreferenceView notifications,
      PreferenceView notificationsO, LinearLayout preferences, PreferenceView previews,
      PreferenceView qkreply, View qkreplyDivider, PreferenceView qkreplyTapDismiss,
      SMSTextView qkreplyTitle, PreferenceView ringtone, Toolbar toolbar, SMSTextView toolbarTitle,
      PreferenceView vibration, PreferenceView wake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionsDivider = actionsDivider;
    this.actionsTitle = actionsTitle;
    this.notifications = notifications;
    this.notificationsO = notificationsO;
    this.preferences = preferences;
    this.previews = previews;
    this.qkreply = qkreply;
    this.qkreplyDivider = qkreplyDivider;
    this.qkreplyTapDismiss = qkreplyTapDismiss;
    this.qkreplyTitle = qkreplyTitle;
    this.ringtone = ringtone;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vibration = vibration;
    this.wake = wake;
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Using the default component means this binding picks up whatever component was set through
    // DataBindingUtil for the whole app, or none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument inflate, but lets the caller supply a parent for layout params and
    // decide whether the inflated tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   ViewGroup root, boolean attachToRoot,
      @Nullable   Object component) {
    // When attachToRoot is true the inflated tree is added to root, yet the returned binding still
    // refers to the layout's own views. The cast succeeds only if the layout id maps to a subclass
    // of this type; otherwise it throws ClassCastException.
    return (NotificationPrefsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_prefs_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationPrefsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   Object component) {
    // No parent and no attaching, so the root element's layout params are not resolved until the
    // caller adds the view somewhere.
    return (NotificationPrefsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_prefs_activity, null, false, component);
  }

  public static NotificationPrefsActivityBinding bind(@NonNull View view) {
    // Use this for a view tree that already exists, for example one inflated with setContentView,
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPrefsActivityBinding bind(@NonNull View view,
      @Nullable   Object component) {
    // The component comes first here and the layout id last, which is the reverse of the
    // inflateInternal argument order above.
    return (NotificationPrefsActivityBinding)bind(component, view, R.layout.notification_prefs_activity);
  }
}
