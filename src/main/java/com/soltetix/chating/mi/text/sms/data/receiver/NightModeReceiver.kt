package com.soltetix.chating.mi.text.sms.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The night-mode start or end alarm: apply the theme of this hour. */
class NightModeReceiver : BroadcastReceiver() {

    @Inject lateinit var nightModeManager: NightModeManager

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        nightModeManager.updateCurrentTheme()
    }
}
