/*
 * Provides shared interpolator instances and helpers that map a fraction onto a value range for
 * animations.
 */
package app.ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.AccelerateCurve;
import interpolator.FastOutSlowInCurve;
import interpolator.PathCurve;
import mathutil.FloatMath;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInCurve fastOutSlowInInterpolator = new FastOutSlowInCurve();
    public static final PathCurve pathInterpolator = new PathCurve();
    public static final AccelerateCurve accelerateInterpolator = new AccelerateCurve();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Delegates to FloatMath.scaleDifference with end, start, fraction and start, in that order.
     */
    public static float lerp(float start, float end, float fraction) {
        return FloatMath.scaleDifference(end, start, fraction, start);
    }

    // Maps fraction from [startFraction, endFraction] onto [start, end], clamping outside that range.
    public static float lerpClamped(float start, float end, float startFraction, float endFraction, float fraction) {
        // For example, start 0, end 100, a range of 0.2 to 0.6 and fraction 0.4 give lerp a
        // fraction of (0.4 − 0.2) / 0.4 = 0.5. When startFraction equals endFraction there is no
        // division by zero, because every fraction takes one of the two early returns.
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the offset, not the sum: fraction 0.5 from 10 to 15 gives round(2.5) = 3, so the
     * result is 13.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
