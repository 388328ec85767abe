/*
 * Resets ToneAdapter's playback state when the MediaPlayer that playTone attached this listener to
 * finishes a tone.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ToneAdapter adapter;

    public PlaybackCompletionListener(ToneAdapter toneAdapter) {
        this.adapter = toneAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ToneAdapter toneAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(toneAdapter, "this$0");
        toneAdapter.stopPlayback();
        // Clears playbackIndex, which onBindViewHolder compares to pick the pause icon, then
        // redraws every row so none still shows pause.
        toneAdapter.playbackIndex = -1;
        toneAdapter.notifyDataSetChanged();
    }
}
