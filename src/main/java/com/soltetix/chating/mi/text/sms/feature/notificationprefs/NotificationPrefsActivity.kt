package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.core.ComponentHolder
import app.messages.ui.BaseActivity
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.NotificationPrefsActivityBinding
import com.soltetix.chating.mi.text.sms.feature.settings.bindSwitch

/**
 * The notification settings of one conversation ("threadId"), or the app-wide ones (0, from
 * Settings): notifications on/off, previews (app-wide), vibration and the sound.
 * primarySender, secondarySender and viewModelFactory are what NotificationPrefsActivityMembers sets.
 */
class NotificationPrefsActivity : BaseActivity() {

    lateinit var primarySender: ComponentHolder
    lateinit var secondarySender: ComponentHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: NotificationPrefsActivityBinding
    private var threadId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = NotificationPrefsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        threadId = intent.getLongExtra("threadId", 0L)
        conversationRepo.getConversation(threadId)?.let { binding.toolbarTitle.text = it.getTitle() }

        bindSwitch(binding.notifications, prefs.notifications(threadId))
        bindSwitch(binding.vibration, prefs.vibration(threadId))
        if (threadId == 0L) bindSwitch(binding.previews, prefs.notificationPreviews) else binding.previews.visibility = android.view.View.GONE
        showRingtone()
        binding.ringtone.setOnClickListener {
            val current = prefs.ringtone(threadId).get()
            startActivityForResult(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current.takeIf { it.isNotEmpty() }?.let(Uri::parse)), REQUEST_RINGTONE)
        }
    }

    private fun showRingtone() {
        val uri = prefs.ringtone(threadId).get()
        binding.ringtone.setSummary(if (uri.isEmpty()) getString(R.string.notification_prefs_silent)
            else RingtoneManager.getRingtone(this, Uri.parse(uri))?.getTitle(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RINGTONE && resultCode == RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            prefs.ringtone(threadId).set(uri?.toString() ?: "")
            showRingtone()
        }
    }

    companion object {
        private const val REQUEST_RINGTONE = 123
    }
}
