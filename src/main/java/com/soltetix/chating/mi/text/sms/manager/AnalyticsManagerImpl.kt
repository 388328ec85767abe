/*
 * Sends each tracked event to Analytics under the fixed category "App".
 */
package com.soltetix.chating.mi.text.sms.manager

import analytics.Analytics
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor() : AnalyticsManager {

    override fun track(event: String) {
        Analytics.logEvent("App", event)
    }
}
