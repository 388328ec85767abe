/*
 * Binds the gallery_video_page layout, whose whole tree is one PlayerView, so rootView and
 * videoPlayer refer to the same view. inflate builds the view detached, adds it to parent only
 * when attachToParent is true, and then calls bind. bind performs a null check and a cast, with no
 * searching.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltetix.chating.mi.text.sms.R;

public final class GalleryVideoPageBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView videoPlayer;

  private GalleryVideoPageBinding(@NonNull PlayerView rootView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the explicit addView below is the only
    // attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the root is the player itself, a root of another type fails this cast with
    // ClassCastException.
    PlayerView videoPlayer = (PlayerView) rootView;

    return new GalleryVideoPageBinding((PlayerView) rootView, videoPlayer);
  }
}
