/*
 * Holds typed references to the four preference rows of the blocking_manager_controller layout,
 * whose root is a ScrollView. Both inflate overloads end in bind, and a caller holding a view tree
 * that is already inflated can call bind directly. bind looks up each row by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a binding that is
 * returned has every public field set. The fields are final and are assigned once, in the private
 * constructor.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.blocking.manager.BlockingManagerPreferenceView;

public final class BlockingManagerControllerBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BlockingManagerPreferenceView callBlocker;

  @NonNull
  public final BlockingManagerPreferenceView callControl;

  @NonNull
  public final BlockingManagerPreferenceView qksms;

  @NonNull
  public final BlockingManagerPreferenceView shouldIAnswer;

  private BlockingManagerControllerBinding(@NonNull ScrollView rootView,
      @NonNull BlockingManagerPreferenceView callBlocker,
      @NonNull BlockingManagerPreferenceView callControl,
      @NonNull BlockingManagerPreferenceView qksms,
      @NonNull BlockingManagerPreferenceView shouldIAnswer) {
    this.rootView = rootView;
    this.callBlocker = callBlocker;
    this.callControl = callControl;
    this.qksms = qksms;
    this.shouldIAnswer = shouldIAnswer;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingManagerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockingManagerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment, so the inflater
    // returns the layout's own root and not the parent. The parent still supplies layout params,
    // and the root is then attached by hand; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.blocking_manager_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingManagerControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callBlocker;
      BlockingManagerPreferenceView callBlocker = (BlockingManagerPreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (callBlocker == null) {
        break missingId;
      }

      id = R.id.callControl;
      BlockingManagerPreferenceView callControl = (BlockingManagerPreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (callControl == null) {
        break missingId;
      }

      id = R.id.qksms;
      BlockingManagerPreferenceView qksms = (BlockingManagerPreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (qksms == null) {
        break missingId;
      }

      id = R.id.shouldIAnswer;
      BlockingManagerPreferenceView shouldIAnswer = (BlockingManagerPreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (shouldIAnswer == null) {
        break missingId;
      }

      // The cast makes a root that is not a ScrollView fail with ClassCastException, after all
      // four lookups have succeeded.
      return new BlockingManagerControllerBinding((ScrollView) rootView, callBlocker, callControl,
          qksms, shouldIAnswer);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null; if
    // callBlocker and callControl are found but qksms is not, the message names the qksms
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
