/*
 * Looks up the child views of one tone row once, when RecyclerView creates the holder. This lets
 * ToneAdapter's onBindViewHolder set the title, icon, progress bar, thumbnail and background
 * without searching the layout on every bind.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import com.soltetix.chating.mi.text.sms.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ToneViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView titleView;
    public final ImageView thumbView;

    public ToneViewHolder(View view) {
        super(view);
        // Each lookup is followed by a not-null check, so a layout without one of these IDs fails
        // when the holder is built rather than at bind; a view of another type fails at the cast.
        View findViewById = view.findViewById(R.id.imgDownload);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvAudioName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgAlbum);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.thumbView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.progress_tone);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById4;
        View findViewById5 = view.findViewById(R.id.imgAlbum);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        ImageView thumbViewAgain = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.llContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        // container is the row view to which ToneAdapter gives a background and a click listener.
        this.container = (LinearLayout) findViewById6;
    }
}
