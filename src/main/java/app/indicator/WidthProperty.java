/*
 * Lets an animation drive a width through FloatProperty. getValue returns the layout width of the
 * view held in indicator.s as a float. setValue writes a value back to that view, truncated to
 * int, and then requests layout. The object passed in is only cast and null-checked; the width
 * read and written is always that of indicator.s.
 */
package app.indicator;

import app.animation.FloatProperty;

import android.view.View;

import androidx.annotation.NonNull;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

// Reads and writes the width of the indicator's moving dot view.
public final class WidthProperty extends FloatProperty {
    public final WormDotsIndicator indicator;

    public WidthProperty(WormDotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final float getValue(@NonNull Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "object");
        View dotView = indicator.s;
        Intrinsics.checkNotNull(dotView);
        return (float) dotView.getLayoutParams().width;
    }

    @Override
    public final void setValue(@NonNull Object obj, float value) {
        Intrinsics.checkNotNullParameter((View) obj, "object");

        WormDotsIndicator indicator = this.indicator;
        View dotView = indicator.s;
        Intrinsics.checkNotNull(dotView);
        // Truncates the value, so 12.9 is stored as 12.
        dotView.getLayoutParams().width = (int) value;

        dotView = indicator.s;
        Intrinsics.checkNotNull(dotView);
        dotView.requestLayout();
    }
}
