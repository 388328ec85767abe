/*
 * Backs the tone list by binding each Datum to a row and showing whether that tone's mp3 already
 * exists in the public Music folder. It plays one local tone at a time through a single
 * MediaPlayer. playTone and stopPlayback own that player, keep playingIndex in step with it and
 * notify the affected rows so they redraw; PlaybackCompletionListener calls stopPlayback when a
 * tone ends. selectedIndex marks the highlighted row, selectedTones marks rows shown as in
 * progress, and playbackIndex picks the row drawn with a pause icon. Row clicks go to
 * MusicItemClickListener with values read at bind time.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import com.soltetix.chating.mi.text.sms.R;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ToneAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Datum> tones;
    public MediaPlayer player;
    public final ToneAdapterHost host;
    /**
     * A true entry at a position shows the progress bar in place of the icon; positions never set
     * read as false.
     */
    public final SparseBooleanArray selectedTones;

    /**
     * Row whose tone the current player is playing, or -1; set by playTone and cleared by
     * stopPlayback.
     */
    public int playingIndex = -1;
    /**
     * Row drawn with the pause icon, or -1; PlaybackCompletionListener resets it when a tone ends.
     */
    public int playbackIndex = -1;
    /**
     * Row drawn with the selected background, or -1; ToneListCallback sets it to the saved tone's
     * position.
     */
    public int selectedIndex = -1;

    public ToneAdapter(ArrayList<Datum> musicList, CustomNotificationActivity context, CustomNotificationActivity host) {
        super();
        Intrinsics.checkNotNullParameter(musicList, "musicList");
        this.tones = musicList;
        this.context = context;
        this.host = host;
        this.selectedTones = new SparseBooleanArray();
        this.playingIndex = -1;
        this.playbackIndex = -1;
        this.selectedIndex = -1;
    }

    /**
     * Stops any current tone, then prepares the file synchronously on the calling thread before
     * starting it. For example, playing row 3 while row 1 plays releases row 1's player, redraws
     * row 1, then sets playingIndex to 3 and redraws row 3.
     */
    public final void playTone(File file, int i) {
        try {
            stopPlayback();
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.prepare();
            } catch (Throwable prepareError) {
                // Releases the unprepared player when a file is missing or unreadable so it is not
                // leaked, then rethrows to the caller.
                mediaPlayer.release();
                throw prepareError;
            }
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

            this.player = mediaPlayer;
            int i2 = this.playingIndex;
            this.playingIndex = i;
            if (i2 != -1) {
                notifyItemChanged(i2);
            }
            notifyItemChanged(this.playingIndex);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works with no player present; afterwards player is null, playingIndex is -1 and the row that
     * was playing is redrawn.
     */
    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.player = null;
        int i = this.playingIndex;
        this.playingIndex = -1;
        if (i != -1) {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return this.tones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ToneViewHolder toneViewHolder = (ToneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(toneViewHolder, "holder");
        Object obj = this.tones.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Datum datum = (Datum) obj;
        String tone_name = datum.tone_name;
        toneViewHolder.titleView.setText(tone_name);
        // The thumbnail URL is the prefix from toneThumbs joined directly to tone_thumb, with no
        // separator added.
        com.bumptech.glide.Glide.with(this.context).load(CustomNotificationActivity.toneThumbs(this.context) + datum.tone_thumb).into(toneViewHolder.thumbView);

        // a tone counts as available once its mp3 exists in the public music folder
        String fileName = tone_name + ".mp3";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), fileName);
        boolean exists = file.exists();
        boolean isDownloaded = this.selectedTones.get(i, false);
        // The background is set on every bind because recycled views keep whatever their previous
        // position gave them.
        if (this.selectedIndex == i) {
            toneViewHolder.container.setBackgroundResource(R.drawable.bg_tone_selected);
        } else {
            toneViewHolder.container.setBackgroundResource(R.drawable.bg_tone);
        }

        // progress while loading, play/pause when available, download icon otherwise
        if (isDownloaded) {
            toneViewHolder.progressBar.setVisibility(View.VISIBLE);
            toneViewHolder.iconView.setVisibility(View.GONE);
        } else if (exists) {
            toneViewHolder.progressBar.setVisibility(View.GONE);
            toneViewHolder.iconView.setVisibility(View.VISIBLE);
            toneViewHolder.iconView.setImageResource(
                    i == playbackIndex
                            ? R.drawable.ic_tone_pause
                            : R.drawable.ic_tone_play
            );
        } else {
            toneViewHolder.progressBar.setVisibility(View.GONE);
            toneViewHolder.iconView.setVisibility(View.VISIBLE);
            toneViewHolder.iconView.setImageResource(R.drawable.ic_tone_download);
        }

        // The listener gets the exists and loading flags as they were at this bind, so they stay
        // the same until the row is bound again.
        toneViewHolder.container.setOnClickListener(
                new MusicItemClickListener(exists, this, i, file, datum, isDownloaded));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        String storedValue = Analytics.getSavedLanguage(context);
        // When a saved language is present, it is applied to the context before the row layout is
        // inflated.
        if (storedValue.length() > 0) {
            Analytics.applyLocale(context, storedValue);
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification_tone, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ToneViewHolder(inflate);
    }

    // rethrows checked exceptions from MediaPlayer without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
