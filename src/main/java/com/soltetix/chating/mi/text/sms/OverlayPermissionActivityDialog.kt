/*
 * Shows the overlay permission layout as a full-screen activity and forwards taps on its
 * layoutNavigation view to a SharedClickListener given index 6. Back just finishes the activity.
 */
package com.soltetix.chating.mi.text.sms

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.receivers.MainActivityBase
import com.soltetix.chating.mi.text.sms.common.SharedClickListener

class OverlayPermissionActivityDialog : MainActivityBase() {


    lateinit var permissionBinding : ConstraintLayout

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val decorView = getWindow().getDecorView()
            // These layout flags let content extend under the status and navigation bars. A
            // failure here is only logged, and the screen still loads.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } catch (e: Exception) {
            Log.d("<<<SBF>>>", "----HideStatusBar----" + e.message)
        }
        val view = layoutInflater.inflate(R.layout.activity_overlay_permission, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val layout = view as ConstraintLayout
        permissionBinding = layout
        setContentView(layout)
        permissionBinding.findViewById<View>(R.id.layoutNavigation).setOnClickListener(SharedClickListener(this, 6))
    }

    override fun onBackPressed() {
        finish()
    }
}
