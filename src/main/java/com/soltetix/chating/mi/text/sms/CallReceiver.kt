/*
 * Follows phone-call state broadcasts to time a call and open the after-call screen. Its state
 * lives in CommonUtils so it outlives each receiver instance. RINGING marks the call incoming, and
 * OFFHOOK starts a once-a-second tick on a shared Handler. IDLE stops the tick, launches
 * AfterCallCutActivity with the duration and direction, and resets both for the next call.
 */
package com.soltetix.chating.mi.text.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

class CallReceiver : BroadcastReceiver() {

    /**
     * Recomputes the duration from uptime and reposts itself every second while timerRunning is
     * true; 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so 01:02:05.
     */
    private val updateTimer = object : Runnable {
        override fun run() {
            CommonUtils.elapsedTime = SystemClock.uptimeMillis() - CommonUtils.startTime
            val hours = (CommonUtils.elapsedTime / 3600000)
            val minutes = (CommonUtils.elapsedTime / 60000) % 60
            val seconds = (CommonUtils.elapsedTime / 1000) % 60
            CommonUtils.formattedTime = "%02d:%02d:%02d".format(hours, minutes, seconds)
            if (CommonUtils.timerRunning) {
                CommonUtils.handler!!.postDelayed(this, 1000)
            }
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getAction() == "android.intent.action.PHONE_STATE") {

          var  state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
          var number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

            // Created once on the thread running onReceive and then reused, so a later IDLE
            // broadcast can cancel ticks posted earlier.
            CommonUtils.handler= CommonUtils.handler ?: Handler()
            if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                CommonUtils.isRingigng = true
            } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                Log.e("axxxxxxx", "EXTRA_STATE_OFFHOOK: "+CommonUtils.timerRunning )
                CommonUtils.timerRunning = true
                // uptimeMillis is the base, so the count does not advance while the device is in
                // deep sleep.
                CommonUtils.startTime = SystemClock.uptimeMillis()
                CommonUtils.elapsedTime = 0
                CommonUtils.handler!!.post(updateTimer)

            } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                Log.e("axxxxxxx", "EXTRA_STATE_IDLE: "+CommonUtils.timerRunning )
                // The flag is cleared and the pending tick (posted by an earlier receiver instance,
                // so not this updateTimer) is removed, so it cannot rewrite formattedTime later.
                CommonUtils.timerRunning = false
                CommonUtils.handler!!.removeCallbacksAndMessages(null)


                // A missed call reaches IDLE without OFFHOOK, so formattedTime still holds the
                // empty value from the last reset; NEW_TASK is required because a receiver context
                // has no activity task.
                val intent = Intent(context, AfterCallCutActivity::class.java)

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.putExtra("timer", CommonUtils.formattedTime)
                intent.putExtra("isRinging", CommonUtils.isRingigng)

                context.startActivity(intent)
                // The next call starts as outgoing with no duration until its own RINGING/OFFHOOK.
                CommonUtils.isRingigng = false
                CommonUtils.formattedTime = ""


            }
        }
    }
}
