/*
 * Holds typed references to the check image and the title text of one menu_list_item row, whose
 * root is a LinearLayout. Callers get an instance from inflate, which builds the row, or from
 * bind, which works on an existing row view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final SMSTextView title;

  private MenuListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of the root but not the root itself, and
      // returns null when the root is not a ViewGroup; that null also ends in the missing-id
      // error.
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuListItemBinding((LinearLayout) rootView, check, title);
    }
    // Reached only when a lookup fails. The resource name of id goes into the message, for example
    // the name of R.id.title when check exists but title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
