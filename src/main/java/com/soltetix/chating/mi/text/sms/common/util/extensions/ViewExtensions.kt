/*
 * Lets a view be shown or hidden by a Boolean, through ViewUtils.
 */
package com.soltetix.chating.mi.text.sms.common.util.extensions

import android.view.View
import app.util.ViewUtils

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
