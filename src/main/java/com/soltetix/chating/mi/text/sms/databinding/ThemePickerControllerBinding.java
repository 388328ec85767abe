/*
 * Binds the theme_picker_controller layout, whose LinearLayout root is also exposed as
 * contentView. bind resolves four children in a fixed order: hsvPicker, materialColors, pager,
 * tabs. It also wraps hsvPicker in a ThemePickerHsvBinding, so that child's own nine views are
 * checked at the same time. The first absent id stops the search and is reported by resource name
 * in a NullPointerException.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PagerTitleView;

public final class ThemePickerControllerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Nested holder for the HSV picker sub-layout, built by ThemePickerHsvBinding.bind on the
   * hsvPicker child.
   */
  @NonNull
  public final ThemePickerHsvBinding hsvPicker;

  @NonNull
  public final RecyclerView materialColors;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTitleView tabs;

  @NonNull
  public static ThemePickerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public static ThemePickerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached while still taking parent's layout params; addView
    // below attaches it only when requested.
    View view = inflater.inflate(R.layout.theme_picker_controller, parent, false);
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
  public static ThemePickerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as contentView rather than looked up, so it must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;
      id = R.id.hsvPicker;
      View hsvPicker = ViewBindings.findChildViewById(rootView, id);
      if (hsvPicker == null) {
        break missingId;
      }
      // This runs before materialColors is checked, so an hsvPicker lacking one of its own
      // children throws from the nested bind. That exception names the inner id, not any missing
      // id checked later in this method.
      ThemePickerHsvBinding binding_hsvPicker = ThemePickerHsvBinding.bind(hsvPicker);

      id = R.id.materialColors;
      RecyclerView materialColors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (materialColors == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerTitleView tabs = (PagerTitleView) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ThemePickerControllerBinding((LinearLayout) rootView, contentView, binding_hsvPicker,
          materialColors, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ThemePickerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ThemePickerHsvBinding hsvPicker,
      @NonNull RecyclerView materialColors, @NonNull ViewPager pager, @NonNull PagerTitleView tabs) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hsvPicker = hsvPicker;
    this.materialColors = materialColors;
    this.pager = pager;
    this.tabs = tabs;
  }
}
