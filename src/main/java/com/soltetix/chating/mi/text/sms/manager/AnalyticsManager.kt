/*
 * A single event-logging method, keyed by event name.
 */
package com.soltetix.chating.mi.text.sms.manager

interface AnalyticsManager {

    fun track(event: String)
}
