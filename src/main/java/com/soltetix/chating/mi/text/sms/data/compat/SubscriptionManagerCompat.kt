package com.soltetix.chating.mi.text.sms.data.compat

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import javax.inject.Inject

/** The phone's SIM subscriptions; empty while the app may not read the phone state. */
open class SubscriptionManagerCompat @Inject constructor(
    private val context: Context,
    private val permissions: PermissionManager
) {

    val activeSubscriptionInfoList: List<SubscriptionInfo>
        get() {
            if (!permissions.hasPhone()) return listOf()
            return context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList ?: listOf()
        }
}
