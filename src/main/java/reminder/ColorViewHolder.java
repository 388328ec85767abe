/*
 * Holds the views of one color item: the border frame that takes clicks, the image tinted with the
 * color, and the tick frame shown for the selected entry. Clicks on the border frame go to a
 * SharedClickListener built from this holder, which also carries the adapter reference.
 */
package reminder;

import com.soltetix.chating.mi.text.sms.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.chating.mi.text.sms.common.SharedClickListener;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final FrameLayout selectFrame;
    public final ImageView colorView;
    public final FrameLayout checkFrame;

    static{
        defaultType = 0;
    }
    public static final int defaultType;

    public ColorViewHolder(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.selectFrame = (FrameLayout) view.findViewById(R.id.frameBorder);
        this.colorView = (ImageView) view.findViewById(R.id.frameColor);
        this.checkFrame = (FrameLayout) view.findViewById(R.id.frameTick);
        this.selectFrame.setOnClickListener(new SharedClickListener(this, 4));
    }
}
