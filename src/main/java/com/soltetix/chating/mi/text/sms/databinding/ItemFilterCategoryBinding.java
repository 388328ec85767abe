/*
 * Declares the data-binding holder for item_filter_category, with typed fields for an image, a
 * LinearLayout, the root ConstraintLayout, an SMSTextView and a view named viewDevider. The class
 * is abstract, and a concrete subclass such as ItemFilterCategoryBindingImpl supplies the views to
 * the constructor. Each non-deprecated inflate and bind overload forwards to a deprecated one with
 * a null component. That deprecated overload calls into ViewDataBinding with this layout's ID.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgCat;

  @NonNull
  public final LinearLayout lnrCatItem;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final SMSTextView tvCatName;

  @NonNull
  public final View viewDevider;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The count is the number
   * of observable local fields it should track, which the subclass in this document sets to 0.
   */
  public ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCat, LinearLayout lnrCatItem, ConstraintLayout mainCon,
      SMSTextView tvCatName, View viewDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCat = imgCat;
    this.lnrCatItem = lnrCatItem;
    this.mainCon = mainCon;
    this.tvCatName = tvCatName;
    this.viewDevider = viewDevider;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so both three-argument and four-argument calls share one
    // path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_filter_category into root according to attachToRoot
    // and returns the binding for the result, cast to this type.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (null parent, attachToRoot false), so the caller must add getRoot
    // to a hierarchy itself.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper is given this layout's ID. The cast assumes the view came from
    // item_filter_category.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
