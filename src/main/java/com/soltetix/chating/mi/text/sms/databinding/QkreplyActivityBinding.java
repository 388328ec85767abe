/*
 * Gives typed access to the views of the qkreply_activity layout: a message list, an input field
 * with its background views, send and SIM controls, a counter, and a toolbar. It also provides
 * static factories built on the data binding library. Overloads without a component forward to
 * their siblings using DataBindingUtil's default component. The component overloads pass
 * R.layout.qkreply_activity to ViewDataBinding and cast the result to this type. All view fields
 * are final and set once in the constructor, so callers use them directly after inflation.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public abstract class QkreplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View composeBackgroundGradient;

  @NonNull
  public final View composeBackgroundSolid;

  @NonNull
  public final SMSTextView counter;

  @NonNull
  public final QkEditText message;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final SMSTextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarTitle;

  @NonNull
  public final View view2;

  /**
   * Views are received in alphabetical order of field name, from background to view2. Subclasses
   * must keep this order, because most parameters share a type and a swap would still compile. The
   * background argument is expected to be the layout's root ConstraintLayout.
   */
  public QkreplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, View composeBackgroundGradient, View composeBackgroundSolid,
      SMSTextView counter, QkEditText message, View messageBackground, RecyclerView messages,
      ImageView send, ImageView sim, SMSTextView simIndex, Toolbar toolbar,
      SMSTextView toolbarTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.composeBackgroundGradient = composeBackgroundGradient;
    this.composeBackgroundSolid = composeBackgroundSolid;
    this.counter = counter;
    this.message = message;
    this.messageBackground = messageBackground;
    this.messages = messages;
    this.send = send;
    this.sim = sim;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view2 = view2;
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil for the app, possibly
    // none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent used for layout params and whether the inflated tree is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   ViewGroup root, boolean attachToRoot,
      @Nullable   Object component) {
    // When attachToRoot is true the tree is added to root, while the returned binding still points
    // at the layout's own views. The cast throws ClassCastException if the layout id maps to a
    // different binding class.
    return (QkreplyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qkreply_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable   Object component) {
    // No parent and no attaching, so the root's layout params stay unresolved until the caller
    // adds the view.
    return (QkreplyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qkreply_activity, null, false, component);
  }

  public static QkreplyActivityBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QkreplyActivityBinding bind(@NonNull View view,
      @Nullable   Object component) {
    // The component comes first and the layout id last, the reverse of the inflateInternal
    // argument order.
    return (QkreplyActivityBinding)ViewDataBinding.bind(component, view, R.layout.qkreply_activity);
  }
}
