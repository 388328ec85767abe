/*
 * Wraps the phone_number_list_item layout with plain view binding, exposing its FrameLayout root
 * and a single RadioPreferenceView. Both inflate overloads end in bind, which looks the child up
 * by id and throws with the resource name when it is absent, so a returned binding always has both
 * fields set.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.RadioPreferenceView;

public final class PhoneNumberListItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioPreferenceView numberRadioPreference;

  private PhoneNumberListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioPreferenceView numberRadioPreference) {
    this.rootView = rootView;
    this.numberRadioPreference = numberRadioPreference;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the layout params resolve
    // against parent before the view is added by hand. If attachToParent is true and parent is
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.numberRadioPreference;
      // The lookup searches rootView's child views for the id.
      RadioPreferenceView numberRadioPreference = (RadioPreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (numberRadioPreference == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PhoneNumberListItemBinding((FrameLayout) rootView, numberRadioPreference);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
