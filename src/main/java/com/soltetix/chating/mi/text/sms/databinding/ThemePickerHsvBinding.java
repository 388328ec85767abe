/*
 * Binds the theme_picker_hsv layout: a ConstraintLayout root holding the HSV picker view, a hex
 * entry field with its label, sign and separator, a clear image, and an apply text with its
 * divider and a constraint Group. bind looks up the nine children in declaration order and stops
 * at the first one that is absent. It then throws a NullPointerException carrying that id's
 * resource name; otherwise the private constructor stores all nine. ThemePickerControllerBinding
 * also calls bind on its hsvPicker child, so these checks govern that layout too.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.feature.themepicker.HSVPickerView;

public final class ThemePickerHsvBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SMSTextView apply;

  @NonNull
  public final View applyDivider;

  /**
   * A ConstraintLayout Group, looked up by id like the other views.
   */
  @NonNull
  public final Group applyGroup;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final QkEditText hex;

  @NonNull
  public final SMSTextView hexLabel;

  @NonNull
  public final View hexSeparator;

  @NonNull
  public final SMSTextView hexSign;

  @NonNull
  public final HSVPickerView picker;

  @NonNull
  public static ThemePickerHsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static ThemePickerHsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only contributes layout params; attachToParent true with a
    // null parent would fail at addView.
    View view = inflater.inflate(R.layout.theme_picker_hsv, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ThemePickerHsvBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it always names the
    // missing view. For example, if apply through hexLabel resolve but hexSeparator does not, the
    // exception reads "Missing required view with ID: " followed by the hexSeparator resource
    // name.
    missingId: {
      id = R.id.apply;
      SMSTextView apply = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyDivider;
      View applyDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyDivider == null) {
        break missingId;
      }

      id = R.id.applyGroup;
      Group applyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.hex;
      QkEditText hex = (QkEditText) ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.hexLabel;
      SMSTextView hexLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (hexLabel == null) {
        break missingId;
      }

      id = R.id.hexSeparator;
      View hexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hexSeparator == null) {
        break missingId;
      }

      id = R.id.hexSign;
      SMSTextView hexSign = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (hexSign == null) {
        break missingId;
      }

      id = R.id.picker;
      // The found view is cast to the picker's own class, so a picker id on a different view type
      // fails with ClassCastException rather than the missing-id exception.
      HSVPickerView picker = (HSVPickerView) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all children have been found.
      return new ThemePickerHsvBinding((ConstraintLayout) rootView, apply, applyDivider, applyGroup, clear, hex,
          hexLabel, hexSeparator, hexSign, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ThemePickerHsvBinding(@NonNull ConstraintLayout rootView, @NonNull SMSTextView apply,
      @NonNull View applyDivider, @NonNull Group applyGroup, @NonNull ImageView clear,
      @NonNull QkEditText hex, @NonNull SMSTextView hexLabel, @NonNull View hexSeparator,
      @NonNull SMSTextView hexSign, @NonNull HSVPickerView picker) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyDivider = applyDivider;
    this.applyGroup = applyGroup;
    this.clear = clear;
    this.hex = hex;
    this.hexLabel = hexLabel;
    this.hexSeparator = hexSeparator;
    this.hexSign = hexSign;
    this.picker = picker;
  }
}
