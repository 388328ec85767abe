package com.soltetix.chating.mi.text.sms.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import com.soltetix.chating.mi.text.sms.data.PhoneStore
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.manager.AlarmManagerImpl
import com.soltetix.chating.mi.text.sms.manager.NotificationManagerImpl
import com.soltetix.chating.mi.text.sms.manager.ShortcutManagerImpl
import com.soltetix.chating.mi.text.sms.manager.WidgetManagerImpl
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import permissions.PermissionManagerImpl
import phone.PhoneNumberUtils

/**
 * For tests, which run under the manifest's application (it injects the receivers and screens): a
 * graph over data's PhoneStore to put and read messages and to run interactors. Rx work runs at once.
 */
object MessagingApp {

    /** Call first in each test: Rx at once, notifications allowed, a phone that messages, and a graph over a fresh PhoneStore. */
    fun start(app: Application): Graph {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
        return Graph(PhoneStore())
    }

    class Graph(val phone: PhoneStore) {
        val app = phone.app
        val conversationRepo = phone.conversations
        val messageRepo = phone.messages
        val scheduledMessageRepo = ScheduledMessageRepositoryImpl()
        val blockingRepo = BlockingRepositoryImpl(PhoneNumberUtils(app))
        val prefs = phone.prefs
        val notificationManager = NotificationManagerImpl(app, conversationRepo, prefs, messageRepo, PermissionManagerImpl(app), PhoneNumberUtils(app))
        val alarmManager = AlarmManagerImpl(app)

        fun updateBadge() = UpdateBadge(ShortcutManagerImpl(app, conversationRepo, messageRepo), WidgetManagerImpl(app))
        fun markRead() = MarkRead(messageRepo, notificationManager, updateBadge())
        fun sendMessage() = SendMessage(app, conversationRepo, messageRepo, updateBadge())
        fun sendScheduledMessage() = SendScheduledMessage(app, scheduledMessageRepo, sendMessage())
    }
}
