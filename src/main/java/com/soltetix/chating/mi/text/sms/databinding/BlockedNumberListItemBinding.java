/*
 * Binds the blocked number row layout to typed references to its number text and its unblock
 * image. inflate builds the tree from R.layout.blocked_number_list_item, attaches it to a parent
 * only on request, and calls bind. bind searches for number and then unblock, and returns a
 * binding only when both are found. Otherwise it throws an exception that names the missing id.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class BlockedNumberListItemBinding {
  /**
   * Root of the row. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SMSTextView number;

  /**
   * The view found under R.id.unblock, typed as ImageView.
   */
  @NonNull
  public final ImageView unblock;

  private BlockedNumberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SMSTextView number, @NonNull ImageView unblock) {
    this.rootView = rootView;
    this.number = number;
    this.unblock = unblock;
  }

  @NonNull
  public View getRoot() {
    // Returns the root typed as View. It is the same object that getRoot_2 returns.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BlockedNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and addView below does it instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.blocked_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedNumberListItemBinding bind(@NonNull View rootView) {
    int id;
    // number is checked before unblock. If both are absent, id stays at R.id.number and the
    // exception names number.
    missingId: {
      id = R.id.number;
      SMSTextView number = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.unblock;
      ImageView unblock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unblock == null) {
        break missingId;
      }

      return new BlockedNumberListItemBinding((LinearLayout) rootView, number, unblock);
    }
    // Builds the message from the full resource name of the id that failed, not from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
