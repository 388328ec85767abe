/*
 * Clips an image view to a rounded rectangle the size of the view, so the picture inside a message
 * bubble gets rounded corners.
 */
package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image shown inside a message bubble, its corners rounded like the bubble's. */
class BubbleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        // 18 dp turned into pixels: at density 2.0 the radius is 36 px.
        val radius = 18 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline only shapes the shadow, and the image would still draw square
        // corners.
        clipToOutline = true
    }
}
