package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils

/**
 * An image button whose art is a plain placeholder shape: it writes its contentDescription on the
 * shape (at most two lines, shrunk to fit), white or dark, whichever reads better on the shape's
 * current colour. Being the view itself, the word shows, hides and changes state with the button.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { isFakeBoldText = true }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString() ?: return
        val shape = drawable ?: return
        val box = RectF(shape.bounds).also { imageMatrix.mapRect(it); it.offset(paddingLeft.toFloat(), paddingTop.toFloat()) }
        val width = (box.width() * 0.85f).toInt()
        val fill = (shape.current as? GradientDrawable)?.color?.defaultColor ?: Color.GRAY
        paint.color = if (ColorUtils.calculateContrast(Color.WHITE, fill or -0x1000000) >=
            ColorUtils.calculateContrast(DARK, fill or -0x1000000)) Color.WHITE else DARK
        val scale = resources.displayMetrics.scaledDensity
        var size = 12 * scale
        var lines: StaticLayout
        do {
            paint.textSize = size
            lines = StaticLayout.Builder.obtain(word, 0, word.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build()
            size -= scale / 2
        } while (size > 6 * scale && (lines.lineCount > 2 || lines.height > box.height() ||
                word.split(' ').any { paint.measureText(it) > width }))
        canvas.save()
        canvas.translate(box.centerX() - width / 2f, box.centerY() - lines.height / 2f)
        lines.draw(canvas)
        canvas.restore()
    }

    private companion object {
        const val DARK = 0xFF212121.toInt()
    }
}
