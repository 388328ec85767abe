package com.soltetix.chating.mi.text.sms.feature.settings

import android.view.View
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.messages.ui.BaseActivity
import app.splash.AppSettings
import app.splash.FullScreenAdCallback
import app.splash.InterstitialLoadCallback
import app.util.ViewUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.customnotification.CustomNotificationActivity
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView
import com.soltetix.chating.mi.text.sms.data.service.AutoDeleteService
import com.soltetix.chating.mi.text.sms.databinding.SettingsAutoDeleteDialogBinding
import com.soltetix.chating.mi.text.sms.databinding.SettingsControllerBinding
import com.soltetix.chating.mi.text.sms.databinding.SettingsSwitchWidgetBinding
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.f2prateek.rx.preferences2.Preference

/**
 * The settings screen: the theme (ThemeIntroActivity), the notification tone (CustomNotificationActivity), switches saved in Preferences, the app-wide notification settings and the
 * auto-delete age; an interstitial on leaving. interstitialAd/adLoading are set by app.splash's InterstitialLoadCallback/FullScreenAdCallback.
 */
class SettingsActivity : BaseActivity() {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adLoading = false

    lateinit var binding: SettingsControllerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = SettingsControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listOf(binding.black to prefs.black, binding.autoColor to prefs.autoColor, binding.delivery to prefs.delivery,
            binding.autoEmoji to prefs.autoEmoji, binding.systemFont to prefs.systemFont, binding.unicode to prefs.unicode,
            binding.mobileOnly to prefs.mobileOnly, binding.longAsMms to prefs.longAsMms).forEach { (row, pref) -> bindSwitch(row, pref) }

        binding.theme.setOnClickListener { startActivity(Intent(this, ThemeIntroActivity::class.java)) }
        binding.notifications.setOnClickListener { startActivity(Intent(this, NotificationPrefsActivity::class.java)) }
        // The tone list (CustomNotificationActivity) has no other way in; the row is outside the binding.
        findViewById<View>(R.id.customTone).setOnClickListener { startActivity(Intent(this, CustomNotificationActivity::class.java)) }
        showAutoDelete()
        binding.autoDelete.setOnClickListener {
            val dialog = SettingsAutoDeleteDialogBinding.inflate(layoutInflater)
            dialog.field.setText(prefs.autoDelete.get().toString())
            AlertDialog.Builder(this)
                .setTitle(R.string.settings_autoDelete)
                .setView(dialog.root)
                .setPositiveButton(android.R.string.ok) { _, _ -> setAutoDelete(dialog.field.text.toString().toIntOrNull() ?: 0) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        // The interstitial is loaded behind the ad gate and shown on leaving; once dismissed it closes the screen.
        if (AppSettings.isAdsEnabled(this)) {
            adLoading = true
            InterstitialAd.load(this, AppSettings.interstitialId, AdRequest.Builder().build(), InterstitialLoadCallback(this, 1))
        }
    }

    override fun onBackPressed() {
        val ad = interstitialAd ?: return super.onBackPressed()
        ad.setFullScreenContentCallback(FullScreenAdCallback(this, 2))
        ad.show(this)
    }


    /** Messages older than this many days go; 0 keeps all. The daily job runs only while it is set. */
    private fun setAutoDelete(days: Int) {
        prefs.autoDelete.set(days)
        if (days > 0) AutoDeleteService.scheduleJob(this) else AutoDeleteService.cancelJob(this)
        showAutoDelete()
    }

    private fun showAutoDelete() {
        val days = prefs.autoDelete.get()
        binding.autoDelete.setSummary(if (days > 0) resources.getQuantityString(R.plurals.settings_auto_delete_days, days, days) else getString(R.string.settings_auto_delete_never))
    }
}

/** Puts a switch into [row] that shows [pref] and flips it on each tap (settings and notification prefs). */
fun bindSwitch(row: PreferenceView, pref: Preference<Boolean>) {
    val switch = SettingsSwitchWidgetBinding.inflate(android.view.LayoutInflater.from(row.context), row, true).checkbox
    switch.isClickable = false
    switch.isChecked = pref.get()
    row.setOnClickListener {
        pref.set(!pref.get())
        switch.isChecked = pref.get()
    }
}
