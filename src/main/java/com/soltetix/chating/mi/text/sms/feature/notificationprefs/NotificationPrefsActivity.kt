/*
 * onCreate fills the two option sheets from resources and puts an unclickable switch into each of
 * four toggle rows. It also hides the app-wide sections for a single conversation and then binds
 * the view model. Input is exposed as preferenceClicks, the two selection subjects and
 * ringtoneSelected. render alone sets the switches and summaries. The ringtone goes through the
 * system picker: showRingtonePicker starts it, and onActivityResult turns the answer into a string
 * on ringtoneSelected.
 */
package com.soltetix.chating.mi.text.sms.feature.notificationprefs

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.core.ComponentHolder
import app.messages.ui.BaseActivity
import app.messages.ui.MainPresenterContract
import app.nav.ConversationAdapter
import app.notificationprefs.state.NotificationPrefsState
import app.notificationprefs.state.NotificationPrefsViewModelProvider
import app.notificationprefs.state.NotificationSubjectSupplier
import app.notificationprefs.state.PreferenceClickHandler
import app.util.ViewUtils
import com.jakewharton.rxbinding2.view.clicks
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView
import com.soltetix.chating.mi.text.sms.common.widget.QkSwitch
import com.soltetix.chating.mi.text.sms.databinding.NotificationPrefsActivityBinding
import com.soltetix.chating.mi.text.sms.databinding.SettingsSwitchWidgetBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The notification settings of one conversation ("threadId"), or the app-wide ones (0, from
 * Settings, which also hold the notifications' three buttons and quick reply). It renders
 * NotificationPrefsViewModel's state; the two choice dialogs are the options sheets the injector
 * sets (primarySender: what a notification shows, secondarySender: a button's action).
 */
class NotificationPrefsActivity : BaseActivity(), MainPresenterContract<NotificationPrefsState> {

    /**
     * Injection sets these; each holds an options sheet whose title and items onCreate fills.
     */
    lateinit var primarySender: ComponentHolder
    lateinit var secondarySender: ComponentHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: NotificationPrefsActivityBinding
    val viewModel by lazy(NotificationPrefsViewModelProvider(this))

    /** Each row's clicks, as the row. */
    val preferenceClicks: Observable<PreferenceView> by lazy {
        // This is built once, on first access, from the direct PreferenceView children of the
        // preferences container. Rows that onCreate hides are still included, and rows added after
        // the first access are not.
        Observable.merge(binding.preferences.children.filterIsInstance<PreferenceView>()
            .map { row -> row.clicks().map { PreferenceClickHandler(row, 0)(it) } }.toList())
    }
    val previewModeSelected by lazy(NotificationSubjectSupplier(this, 0))
    val actionsSelected by lazy(NotificationSubjectSupplier(this, 1))
    /**
     * A PublishSubject keeps no value, so a pick emitted before anyone subscribes is lost.
     */
    val ringtoneSelected: Subject<String> = PublishSubject.create()

    /**
     * Maps each toggle row to its switch so that render can find it. It is filled in onCreate
     * before the view model is bound.
     */
    private val switches = HashMap<View, QkSwitch>()

    fun firstChoiceDialog() = primarySender

    fun secondChoiceDialog() = secondarySender

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = NotificationPrefsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        primarySender.quaternary = getString(R.string.notification_prefs_previews)
        (primarySender.secondary as ConversationAdapter).data = resources.getStringArray(R.array.notification_previews).toList()
        secondarySender.quaternary = getString(R.string.notification_prefs_action)
        (secondarySender.secondary as ConversationAdapter).data = resources.getStringArray(R.array.notification_actions).toList()
        // Each switch is attached inside its row and made unclickable, so taps reach the row
        // itself. Its checked state changes only through render.
        listOf(binding.notifications, binding.vibration, binding.qkreply, binding.qkreplyTapDismiss).forEach { row ->
            switches[row] = SettingsSwitchWidgetBinding.inflate(LayoutInflater.from(this), row, true).checkbox.apply { isClickable = false }
        }
        // The buttons and quick reply are app-wide
        if (intent.getLongExtra("threadId", 0L) != 0L) {
            // Thread 0, which is also the default when the extra is missing, keeps these sections
            // visible.
            listOf(binding.actionsDivider, binding.actionsTitle, binding.action1, binding.action2, binding.action3,
                binding.qkreplyDivider, binding.qkreplyTitle, binding.qkreply, binding.qkreplyTapDismiss).forEach { it.visibility = View.GONE }
        }
        viewModel.bindView(this)
    }

    override fun render(state: NotificationPrefsState) {
        // An empty title leaves the toolbar's existing text.
        if (state.conversationTitle.isNotEmpty()) binding.toolbarTitle.text = state.conversationTitle
        // getValue throws for a row missing from switches; onCreate adds all four rows used here.
        switches.getValue(binding.notifications).isChecked = state.isDarkModeOn
        binding.previews.setSummary(state.previewSummary)
        switches.getValue(binding.vibration).isChecked = state.isSosOn
        binding.ringtone.setSummary(state.ringtoneName)
        binding.action1.setSummary(state.action1Summary)
        binding.action2.setSummary(state.action2Summary)
        binding.action3.setSummary(state.action3Summary)
        switches.getValue(binding.qkreply).isChecked = state.isBedtimeOn
        switches.getValue(binding.qkreplyTapDismiss).isChecked = state.isHotspotOn
    }

    /**
     * An empty current tone passes a null existing URI, so the picker opens with nothing marked.
     */
    fun showRingtonePicker(current: String) {
        startActivityForResult(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current.takeIf { it.isNotEmpty() }?.let(Uri::parse)), REQUEST_RINGTONE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RINGTONE && resultCode == RESULT_OK) {
            // A result without a picked URI emits an empty string, which showRingtonePicker treats
            // as no tone. A cancelled picker emits nothing.
            ringtoneSelected.onNext(data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)?.toString() ?: "")
        }
    }

    companion object {
        /**
         * Only a result carrying this code is treated as a ringtone pick.
         */
        private const val REQUEST_RINGTONE = 123
    }
}
