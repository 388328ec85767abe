package app.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** Colours a page indicator from its host's resources (DispatchLambda kind 18). */
class IndicatorStyler(@JvmField val host: Context, @JvmField val indicator: GradientDrawable)
