/*
 * Lets the user change the private chat PIN or the security question. Each setting has a text view
 * and a surrounding layout, and both get the same listener kind (3 for the PIN, 4 for the
 * question), so a tap anywhere on the row behaves the same. showPinDialog builds a four-digit
 * LockScreenFragment and places it in fragment_container. The fragment either verifies the stored
 * PIN (isChange) or creates a new one. All of the fragment's fields are set before the transaction
 * commits.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.messages.ui.BaseActivity
import com.soltetix.chating.mi.text.sms.R
import androidx.core.view.ViewCompat as InsetsCompat
import analytics.Analytics
import lockconfig.LockConfig
import lockscreen.LockScreenFragment
import app.privatechat.state.PinDialogCallbacks
import app.privatechat.state.PrivateChatSettingListener
import app.util.ViewUtils

class PrivateChatSettingActivity : BaseActivity() {
    var changePinView: TextView? = null
    var securityQuestionView: TextView? = null
    var pinLayout: RelativeLayout? = null
    var questionLayout: RelativeLayout? = null

    /**
     * Attached as the fragment's listener in both modes.
     */
    val dialogCancelListener = PinDialogCallbacks(this, 1)

    /**
     * Attached as the fragment's authCallback only when an existing PIN is verified.
     */
    val dialogConfirmListener = PinDialogCallbacks(this, 1)


    /**
     * Builds the lock screen: isChange selects the verify title, mode 1 and the stored PIN, and
     * otherwise selects the create title and mode 0.
     */
    fun showPinDialog(isChange: Boolean) {

        resources.getString(R.string.enter_digit_pin_settings)
        val title = getString(if (isChange) R.string.verify_existing_pin else R.string.create_new_pin)
        val subTitle = this.getString(R.string.enter_digit_pin)
        val hint = getString(R.string.forgot_pin)
        val fragment = LockScreenFragment()
        fragment.hintClickListener = PrivateChatSettingListener(this, 5)

        // Only the verify flow gets the stored PIN as keySuffix and an auth callback; the create
        // flow has neither.
        if (isChange) {
            var keySuffix: String = Analytics.getPincode(this@PrivateChatSettingActivity)
            fragment.keySuffix = keySuffix
            fragment.authCallback = dialogConfirmListener
        }

        // Four digits, no fingerprint, and on a wrong entry the code is cleared with vibration and
        // animation.
        val config = LockConfig().apply {
            subtitle = subTitle
            useFingerprint = false
            this.title = title
            mode = if (isChange) 1 else 0
            codeLength = 4
            clearCodeOnError = true
            errorVibration = true
            errorAnimation = true
            this.hint = hint
        }

        fragment.config = config
        fragment.setConfig(config)
        fragment.listener = dialogCancelListener

        // replace removes any fragment already in the container, so repeated calls leave a single
        // lock screen.
        supportFragmentManager.let { fragmentManager ->
            fragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
            }.commit()
        }
    }


    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onCreate(bundle: Bundle?) {
        ViewUtils.setAppTheme(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_private_chat_setting)
        setSupportActionBar(findViewById(R.id.toolbar))

        Analytics.logEvent("privatechatsettingactivity", "oncreate")

        val fragmentContainer = findViewById<View>(R.id.fragment_container)
        // Window insets for the system bars are handled on the container that hosts the lock
        // screen.
        InsetsCompat.setOnApplyWindowInsetsListener(fragmentContainer, SystemBarsInsetsListener())
        setTitle(R.string.settings)

        showBackButton(true)

        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(
            PrivateChatSettingListener(
                this,
                0
            )
        )


        // Initialize UI components
        changePinView = findViewById<View>(R.id.change_pin) as TextView?
        securityQuestionView = findViewById<View>(R.id.change_security) as TextView?
        pinLayout = findViewById<View>(R.id.pin_layout) as RelativeLayout?
        questionLayout = findViewById<View>(R.id.question_layout) as RelativeLayout?


        // Set click listeners
        changePinView?.setOnClickListener(PrivateChatSettingListener(this, 3))

        securityQuestionView?.setOnClickListener(PrivateChatSettingListener(this, 4))

        // The whole PIN row opens the same action as its text, and the question row below does
        // likewise with kind 4.
        pinLayout?.setOnClickListener(PrivateChatSettingListener(this, 3))

        questionLayout?.setOnClickListener(PrivateChatSettingListener(this, 4))
    }

}
