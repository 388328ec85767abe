package com.soltetix.chating.mi.text.sms.feature

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bookmark.handler.BookmarkViewModel
import app.bookmark.handler.BookmarkedMessagesAdapter
import app.nav.ActivityNavigator
import com.google.gson.Gson
import permissions.PermissionManagerImpl
import com.soltetix.chating.mi.text.sms.data.repository.BookmarkedMessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity
import com.soltetix.chating.mi.text.sms.data.PhoneStore
import com.soltetix.chating.mi.text.sms.data.repository.BackupRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity
import scheduled.ScheduledAdapter
import util.DateFormatter
import com.soltetix.chating.mi.text.sms.feature.backup.RestoreBackupService
import com.soltetix.chating.mi.text.sms.interactor.MessagingApp
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import phone.PhoneNumberUtils
import util.ColorScheme

/**
 * For tests: the screens get their fields as the graph's injectors set them, from msg's test graph
 * (MessagingApp.Graph over data's PhoneStore); receivers are injected by that graph. Rx runs at once.
 */
class ScreensApp : Application(), HasAndroidInjector {

    lateinit var graph: MessagingApp.Graph
    val backupRepo by lazy { BackupRepositoryImpl(this, Gson(), graph.phone.sync) }

    override fun androidInjector() = AndroidInjector<Any> { inject(it) }

    /** Call first in each test. */
    fun start(): MessagingApp.Graph {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
        graph = MessagingApp.Graph(PhoneStore())
        return graph
    }

    /** The radio hands the default SMS app a GSM SMS-DELIVER PDU (7-bit text) from this sender. */
    fun deliverSms(from: String, text: String) {
        sendBroadcast(android.content.Intent(android.provider.Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(packageName)
                .putExtra("subscription", 1).putExtra("pdus", arrayOf<Any>(com.soltetix.chating.mi.text.sms.data.smsDeliverPdu(from, text))).putExtra("format", "3gpp"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun inject(target: Any) {
        if (target is com.soltetix.chating.mi.text.sms.feature.widget.WidgetProvider) return run { target.prefs = graph.prefs }
        if (target is RestoreBackupService) return run {
            target.backupRepo = backupRepo
            target.notificationManager = graph.notificationManager
        }
        if (target is BackupActivity) target.backupRepo = backupRepo
        if (target is ScheduledActivity) target.adapter = ScheduledAdapter(this, ContactRepositoryImpl(this), DateFormatter(this), PhoneNumberUtils(this))
        if (target is BookmarkActivity) {
            target.messageAdapter = BookmarkedMessagesAdapter(DateFormatter(this), BookmarkedMessageRepositoryImpl())
            val navigator = ActivityNavigator(this, graph.notificationManager, PermissionManagerImpl(this))
            target.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = BookmarkViewModel(navigator, BookmarkedMessageRepositoryImpl()) as T
            }
        }
        if (target !is app.messages.ui.BaseActivity) return graph.inject(target).let { }
        target.phoneNumberUtils = PhoneNumberUtils(this)
        target.prefs = graph.prefs
        target.colors = ColorScheme(this, target.phoneNumberUtils, graph.prefs)
        target.conversationRepo = graph.conversationRepo
        target.messageRepo = graph.messageRepo
    }
}
