package com.soltetix.chating.mi.text.sms.feature.compose

import android.app.Activity
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * The bookmarked thread's window callback: hands every call on to the window's previous callback.
 */
class ComposeWindowCallback(callback: Window.Callback, val activity: Activity) : WindowCallbackWrapper(callback)
