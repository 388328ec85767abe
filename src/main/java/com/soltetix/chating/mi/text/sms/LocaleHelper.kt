package com.soltetix.chating.mi.text.sms

import android.content.Context
import analytics.Analytics
import app.util.ViewUtils

/** Wraps a base context in the chosen language (the device's before one is chosen). */
object LocaleHelper {

    @JvmStatic
    fun onAttach(context: Context?): Context? = context?.let { ViewUtils.setLocale(it, Analytics.currentLocale(it)) }
}
