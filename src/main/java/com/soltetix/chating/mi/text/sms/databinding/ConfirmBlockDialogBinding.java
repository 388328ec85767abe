/*
 * Binds the confirm_block_dialog layout, whose LinearLayout root holds two buttons and two text
 * views. The inflate methods build the tree and hand it to bind, which resolves all four views by
 * ID and throws with the name of the first one missing.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class ConfirmBlockDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlok;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final TextView customTitle;

  private ConfirmBlockDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlok,
      @NonNull Button btnCancel, @NonNull TextView customMessage, @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.btnBlok = btnBlok;
    this.btnCancel = btnCancel;
    this.customMessage = customMessage;
    this.customTitle = customTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ConfirmBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand after inflation so that bind receives
    // the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.confirm_block_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnBlok, btnCancel, custom_message and custom_title in that order, and the first failed
   * lookup ends the block with its ID reported. The root is cast to LinearLayout only in the final
   * constructor call, so a wrong root type surfaces only after all four views are found.
   */
  @NonNull
  public static ConfirmBlockDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBlok;
      Button btnBlok = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBlok == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The ID constant keeps its underscore form, custom_message, while the field is named
      // customMessage. custom_title maps to customTitle in the same way.
      id = R.id.custom_message;
      TextView customMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      return new ConfirmBlockDialogBinding((LinearLayout) rootView, btnBlok, btnCancel,
          customMessage, customTitle);
    }
    // getResourceName yields the package:type/entry form of the ID that was being looked up when
    // the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
