/*
 * Holds typed references to the address and type text views of the contact_number_list_item
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind,
 * which finds both children by id and builds the binding through the private constructor.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class ContactNumberListItemBinding {
  @NonNull
  public final SMSTextView address;

  @NonNull
  public final SMSTextView type;

  private ContactNumberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SMSTextView address, @NonNull SMSTextView type) {
    this.rootView = rootView;
    this.address = address;
    this.type = type;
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
  public static ContactNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ContactNumberListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.contact_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactNumberListItemBinding.bind(root);
  }

  @NonNull
  public static ContactNumberListItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.address;
      SMSTextView address = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // This lookup runs only once address is found, so if both views are missing the error names
      // address.
      id = R.id.type;
      SMSTextView type = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast waits until both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ContactNumberListItemBinding((LinearLayout) rootView, address, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
