/*
 * Draws one emoji as a replacement span: two characters from a shared char array in a shared
 * typeface, both taken from the rasterizer's componentHolder. Measuring scales the glyph width
 * stored in the rasterizer's table to the current font height and keeps that width for drawing.
 * Because width starts at -1, draw relies on getSize having run first. Drawing applies any other
 * character styles on the range and paints their background before the glyph.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ReplacementSpan
import kotlin.math.abs

class EmojiSpan(private val rasterizer: ExportService) : ReplacementSpan() {
    private var width: Short = -1
    private val fontMetrics = Paint.FontMetricsInt()
    private var scale = 1f
    private var workPaint: TextPaint? = null

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return measure(paint, text, start, end, fm)
    }

    fun measure(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Worked example: an ascent of -40 and a descent of 10 give a fontHeight of 50. A stored
        // height of 100 makes the scale 0.5, and a stored width of 120 then gives a width of 60.
        paint.getFontMetricsInt(fontMetrics)
        val fontHeight = abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f
        // Table field 14 holds the glyph height, 0 when absent
        val heightTable = rasterizer.tableReader()
        val heightOffset = heightTable.a(14)
        scale = fontHeight / (if (heightOffset != 0) heightTable.b.getShort(heightOffset + heightTable.a) else 0.toShort())
        // The height is read once more; the value is not used
        val repeatedHeightTable = rasterizer.tableReader()
        val repeatedHeightOffset = repeatedHeightTable.a(14)
        if (repeatedHeightOffset != 0) {
            repeatedHeightTable.b.getShort(repeatedHeightOffset + repeatedHeightTable.a)
        }
        // Table field 12 holds the glyph width, 0 when absent
        val widthTable = rasterizer.tableReader()
        val widthOffset = widthTable.a(12)
        width = ((if (widthOffset != 0) widthTable.b.getShort(widthOffset + widthTable.a) else 0.toShort()) * scale).toInt().toShort()
        // Copying the font's own metrics keeps the emoji from changing the line height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.top = fontMetrics.top
            fm.bottom = fontMetrics.bottom
        }
        return width.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        var attributes: TextPaint? = null
        var needsWarningReset = false

        if (text is Spanned) {
            val spans = text.getSpans(
                start, end,
                CharacterStyle::class.java
            )

            // getSpans also returns this span, since a ReplacementSpan is a CharacterStyle. Only
            // when other styles are present is the paint copied into the reused workPaint and each
            // style applied to it, which leaves the caller's paint untouched.
            if (spans.isNotEmpty() && (spans.size != 1 || spans[0] !== this@EmojiSpan)) {
                needsWarningReset = true

                attributes = workPaint ?: TextPaint().also {
                    workPaint = it
                }

                attributes.set(paint)

                for (span in spans) {
                    span.updateDrawState(attributes)
                }
            }
        }

        if (!needsWarningReset && paint is TextPaint) {
            attributes = paint
        }

        // The background rectangle spans the width from the last measure. Color and style are
        // restored afterwards because attributes may be the caller's own paint.
        if (attributes != null && attributes.bgColor != 0) {
            val newX = x + width
            val originalColor = attributes.color
            val originalStyle = attributes.style

            attributes.color = attributes.bgColor
            attributes.style = Paint.Style.FILL

            canvas.drawRect(x, top.toFloat(), newX, bottom.toFloat(), attributes)

            attributes.style = originalStyle
            attributes.color = originalColor
        }
        LoggerService.getInstance()
       val newY = y.toFloat()
        val targetPaint = attributes ?: paint
        val composite = rasterizer.componentHolder
        val targetType: Typeface =     (composite.extra  as Typeface)
        val oldType = targetPaint.typeface
        targetPaint.typeface = targetType

        // Each glyph takes two chars, so a glyphStride of 3 draws chars 6 and 7 of the array. The
        // typeface is swapped only for this call and then restored.
        val offset = rasterizer.glyphStride * 2
        canvas.drawText((composite.context  as CharArray), offset, 2, x, newY, targetPaint)

        targetPaint.typeface = oldType
    }

    init {
        androidx.core.util.Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null")
    }
}
