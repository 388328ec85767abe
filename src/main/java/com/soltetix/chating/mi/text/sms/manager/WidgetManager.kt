package com.soltetix.chating.mi.text.sms.manager

interface WidgetManager {

    companion object {
        const val ACTION_NOTIFY_DATASET_CHANGED = "com.soltetix.chating.mi.text.sms.intent.action.ACTION_NOTIFY_DATASET_CHANGED"
    }

    /** Tells the widget that the conversation list or its unread counts changed. */
    fun updateUnreadCount()

    /** Tells the widget to redraw itself with the current theme. */
    fun updateTheme()
}
