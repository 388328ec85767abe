/*
 * Shows the after-call settings screen. It inflates the layout, confirms that each required child
 * view exists, and packs them into an AfterCallBinding before setting the content. The switch
 * starts from the stored AFTERCALLSTATUS preference. The row and the back icon get
 * AfterCallClickListener instances, told apart by index 0 and 1. When a result for request 110
 * arrives, the switch and the stored status are both set from whether overlay drawing is currently
 * allowed.
 */
package com.soltetix.chating.mi.text.sms

import ads.AdsConfig
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import holders.AfterCallBinding
import app.splash.AfterCallClickListener
import app.splash.BaseActivity
import androidx.viewbinding.ViewBindings as ViewLookup

class AfterCallFeatureActivity : BaseActivity() {

    /**
     * Assigned only at the end of a successful onCreate. onActivityResult reads it, so any access
     * before that point throws the lateinit exception.
     */
    lateinit var binding : AfterCallBinding


    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_after_call_feature, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.contentLayout
        val contentLayout = ViewLookup.findChildViewById(view, id) as LinearLayout?
        if (contentLayout != null) {
            id = R.id.imgIcon
            val imgIcon = ViewLookup.findChildViewById(view, id) as ImageView?
            if (imgIcon != null) {
                id = R.id.imgBack
                val imgBack = ViewLookup.findChildViewById(view, id) as ImageView?
                if (imgBack != null) {
                    id = R.id.layoutCallScreen
                    val layoutCallScreen = ViewLookup.findChildViewById(view, id) as LinearLayout?
                    if (layoutCallScreen != null) {
                        id = R.id.imgCallScreen
                        val imgCallScreen = ViewLookup.findChildViewById(view, id) as Switch?
                        if (imgCallScreen != null) {
                            id = R.id.titleText
                            val titleText = ViewLookup.findChildViewById(view, id) as TextView?
                            if (titleText != null) {
                                val afterCallBinding = AfterCallBinding()
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException before binding is assigned.
                                afterCallBinding.root = view as LinearLayout
                                afterCallBinding.contentLayout = contentLayout
                                afterCallBinding.imgIcon = imgIcon
                                afterCallBinding.imgBack = imgBack
                                afterCallBinding.layoutCallScreen = layoutCallScreen
                                afterCallBinding.imgCallScreen = imgCallScreen
                                afterCallBinding.titleText = titleText
                                binding = afterCallBinding
                                setContentView(binding.root)
                                // Reading with a default of false means the switch starts off when
                                // the preference has never been written.
                                binding.imgCallScreen.setChecked(sharedPref.prefs.getBoolean("AFTERCALLSTATUS", false))
                                // Both handlers share one class and are told apart by the index
                                // passed with this activity: 0 for the call-screen row and 1 for
                                // back.
                                binding.layoutCallScreen.setOnClickListener(AfterCallClickListener(this, 0))
                                binding.imgBack.setOnClickListener(AfterCallClickListener(this, 1))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because id is updated before every lookup, it
        // still holds the failing one. For example, if imgBack is missing, id is R.id.imgBack and
        // the message carries its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the AdsConfig flag is cleared each time this screen returns to
        // the foreground.
        AdsConfig.isAppOpenShown = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 110 is handled. The switch and stored status follow the live permission
        // check, not resultCode, so denial leaves both false and a grant sets both true. Other
        // request codes change nothing.
        if (requestCode == 110) {
            if (!Settings.canDrawOverlays(this@AfterCallFeatureActivity)) {
                binding.imgCallScreen.setChecked(false)
                sharedPref.setAfterCallStatus(false)
            } else {
                sharedPref.setAfterCallStatus(true)
                binding.imgCallScreen.setChecked(true)
            }
        }
    }
}
