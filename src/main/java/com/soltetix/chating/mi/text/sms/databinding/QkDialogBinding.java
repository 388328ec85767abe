/*
 * Gives typed access to the qk_dialog layout: a RecyclerView list plus title, subtitle, positive
 * and negative text views under a ConstraintLayout root. Both inflate overloads delegate to bind.
 * bind resolves the five children in the order list, negativeButton, positiveButton, subtitle,
 * title, and throws a NullPointerException naming the first one that is absent. Fields are set
 * only through the private constructor, so a binding never exists with a view missing.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class QkDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SMSTextView negativeButton;

  @NonNull
  public final SMSTextView positiveButton;

  @NonNull
  public final SMSTextView subtitle;

  @NonNull
  public final SMSTextView title;

  private QkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull SMSTextView negativeButton, @NonNull SMSTextView positiveButton,
      @NonNull SMSTextView subtitle, @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached to anything; callers typically hand getRoot to a dialog or
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the root's layout params be
    // computed for parent before the manual addView. If attachToParent is true and parent is null,
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.qk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QkDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // naming the view that was not found.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      SMSTextView negativeButton = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      SMSTextView positiveButton = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SMSTextView subtitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new QkDialogBinding((ConstraintLayout) rootView, list, negativeButton, positiveButton,
          subtitle, title);
    }
    // getResourceName converts the id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
