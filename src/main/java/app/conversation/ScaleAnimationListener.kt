/*
 * Animator update listener that applies the animator's current value as an equal scale on both
 * axes. Mode 0 scales mainActivity.versionText; any other mode scales overlayPermissionIcon.
 */
package app.conversation

import android.animation.ValueAnimator
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity

class ScaleAnimationListener(
    val mainActivity: MainActivity,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val view = mainActivity.versionText
                // A null view is skipped, so updates that arrive while the view is absent do
                // nothing.
                if (view != null) {
                    // The animator must produce Float values, such as one built with ofFloat, or
                    // this cast throws. A value of 1.2 sets both scaleX and scaleY to 1.2.
                    val value = valueAnimator.getAnimatedValue()
                    view.setScaleX(value as Float)
                }

                val view2 = mainActivity.versionText
                if (view2 != null) {
                    val value2 = valueAnimator.getAnimatedValue()
                    view2.setScaleY(value2 as Float)
                }
            }
            else -> {
                val view = mainActivity.overlayPermissionIcon
                if (view != null) {
                    val value = valueAnimator.getAnimatedValue()
                    view.setScaleX(value as Float)
                }

                val view2 = mainActivity.overlayPermissionIcon
                if (view2 != null) {
                    val value2 = valueAnimator.getAnimatedValue()
                    view2.setScaleY(value2 as Float)
                }
            }
        }
    }
}
