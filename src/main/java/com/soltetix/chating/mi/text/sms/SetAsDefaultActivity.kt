/*
 * Shows a prompt whose btnSetDefault button goes to a SharedClickListener with index 7. The
 * activity closes itself when a matching activity result returns, and back ends the whole process.
 */
package com.soltetix.chating.mi.text.sms

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.receivers.MainActivityBase
import com.google.android.material.button.MaterialButton
import com.soltetix.chating.mi.text.sms.common.SharedClickListener
import kotlin.system.exitProcess

class SetAsDefaultActivity : MainActivityBase() {


    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setasdefault)
        (findViewById<View>(R.id.btnSetDefault) as MaterialButton).setOnClickListener(SharedClickListener(this, 7))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode -1 is Activity.RESULT_OK. Request 423810 finishes the activity whatever its
        // result.
        if (requestCode == 42389 && resultCode == -1) {
            finish()
        } else if (requestCode == 423810) {
            finish()
        }
    }

    public override fun onBackPressed() {
        // After the task is finished, exitProcess(0) ends the whole process.
        finishAffinity()
        exitProcess(0)
    }
}
