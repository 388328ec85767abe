/*
 * Declares the typed view fields of the bookmark_list_item layout as a data binding. Instances are
 * not built directly: every inflate and bind overload hands the layout id to ViewDataBinding,
 * which builds and returns the concrete subclass for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the others take one from the caller.
 * The five view fields are set once, by the constructor, from views the subclass has already
 * found.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public abstract class BookmarkListItemBinding extends ViewDataBinding {
  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final SMSTextView date;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SMSTextView message;

  @NonNull
  public final SMSTextView title;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view arguments must be the already-found views, in the order avatars,
   * date, ivStar, message, title.
   */
  public BookmarkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupAvatarView avatars, SMSTextView date, ImageView ivStar, SMSTextView message,
      SMSTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatars = avatars;
    this.date = date;
    this.ivStar = ivStar;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the item root is neither attached nor
    // given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bookmark_list_item and returns the binding the framework
    // builds for it, typed by the explicit type argument.
    return ViewDataBinding.<BookmarkListItemBinding>inflateInternal(inflater, R.layout.bookmark_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<BookmarkListItemBinding>inflateInternal(inflater, R.layout.bookmark_list_item, null, false, component);
  }

  public static BookmarkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class; the layout
    // id tells the framework which binding to build for the view.
    return (BookmarkListItemBinding)bind(component, view, R.layout.bookmark_list_item);
  }
}
