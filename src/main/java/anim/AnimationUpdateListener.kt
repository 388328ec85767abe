package anim

import android.animation.ValueAnimator
import com.soltetix.chating.mi.text.sms.LanguageActivity

/**
 * Follows a running animator's value. Kind 3: the language screen's Done button pulses, its scale
 * following the value.
 */
class AnimationUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val button = (target as LanguageActivity).binding.backButton
        button.scaleX = value
        button.scaleY = value
    }
}
