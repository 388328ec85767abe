/*
 * Binds an mms_preview_list_item, a FrameLayout holding a BubbleImageView and an ImageView, and
 * offers them as typed fields. inflate creates the view and calls bind, which checks both children
 * before building the binding.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.BubbleImageView;

public final class MmsPreviewListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleImageView thumbnailBubble;

  @NonNull
  public final ImageView video;

  private MmsPreviewListItemBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleImageView thumbnailBubble, @NonNull ImageView video) {
    this.rootView = rootView;
    this.thumbnailBubble = thumbnailBubble;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsPreviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mms_preview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a view inflated by other means can be wrapped the same way, as long
    // as its root is a FrameLayout.
    return bind(root);
  }

  @NonNull
  public static MmsPreviewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is thumbnail_bubble while the field is thumbnailBubble, so searching the
      // layout for the field name will not find it.
      id = R.id.thumbnail_bubble;
      BubbleImageView thumbnailBubble = (BubbleImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBubble == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // There are only two lookups. When video is missing, id is R.id.video and the error names
      // it; when thumbnail_bubble is missing, video is never searched.
      if (video == null) {
        break missingId;
      }

      return new MmsPreviewListItemBinding((FrameLayout) rootView, thumbnailBubble, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
