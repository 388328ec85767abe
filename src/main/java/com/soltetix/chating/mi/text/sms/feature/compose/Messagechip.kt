/*
 * Holds a chat message's text, whether the local user sent it, and its timestamp, and builds a
 * face icon whose tint depends on the sender side.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.soltetix.chating.mi.text.sms.R

@Keep
class Messagechip(
    val text: String,
    val isLocalUser: Boolean,
    val timestamp: Long
) {

    fun getIcon(context: Context): Drawable {
        val bidOptionIcon: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_tag_faces_black_24dp)
        // The code throws here instead of returning null, so callers of getIcon always receive a
        // drawable.
        if (bidOptionIcon == null) {
            throw IllegalStateException("Could not get drawable ic_tag_faces_black_24dp")
        }
        if (isLocalUser) {
            // mutate() gives this icon its own drawable state, so tinting it does not recolour
            // other users of the same resource.
            DrawableCompat.setTint(bidOptionIcon.mutate(), Color.BLUE)
        } else {
            DrawableCompat.setTint(bidOptionIcon.mutate(), -0x10000)
        }
        return bidOptionIcon
    }
}
