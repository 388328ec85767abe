/*
 * Binds a message_list_item_out row and exposes its nine child views as final typed fields: an
 * attachment list, the body text, a progress bar, and several images and text views. inflate and
 * bind both lead to the private constructor, which runs only after every lookup has found its
 * view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.common.widget.TightTextView;

public final class MessageListItemOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TightTextView body;

  /**
   * bind casts the view with id cancel to ProgressBar, so the layout must declare that id on a
   * ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar cancel;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final SMSTextView simIndex;

  @NonNull
  public final SMSTextView status;

  @NonNull
  public final SMSTextView timestamp;

  private MessageListItemOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TightTextView body, @NonNull ProgressBar cancel,
      @NonNull ImageView cancelIcon, @NonNull ImageView ivStar, @NonNull ImageView sim,
      @NonNull SMSTextView simIndex, @NonNull SMSTextView status, @NonNull SMSTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.body = body;
    this.cancel = cancel;
    this.cancelIcon = cancelIcon;
    this.ivStar = ivStar;
    this.sim = sim;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The root then carries no layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_out, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemOutBinding bind(@NonNull View rootView) {
    int id;
    // If attachments and body are found but cancel is absent, the break leaves id equal to
    // R.id.cancel and the exception names that resource. The six later lookups are skipped.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ProgressBar cancel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      SMSTextView simIndex = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      SMSTextView status = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      SMSTextView timestamp = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // All nine children are non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MessageListItemOutBinding((ConstraintLayout) rootView, attachments, body, cancel,
          cancelIcon, ivStar, sim, simIndex, status, timestamp);
    }
    // The NullPointerException thrown below carries the resolved resource name, not the integer
    // id, to identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
