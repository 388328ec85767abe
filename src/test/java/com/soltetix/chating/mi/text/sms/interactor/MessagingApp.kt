package com.soltetix.chating.mi.text.sms.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import blocking.BlockingClient
import blocking.BlockingManager
import blocking.CallBlockerBlockingClient
import blocking.CallControlBlockingClient
import blocking.ShouldIAnswerBlockingClient
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.chating.mi.text.sms.data.PhoneStore
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.data.receiver.*
import com.soltetix.chating.mi.text.sms.data.repository.BlockingRepositoryImpl
import com.soltetix.chating.mi.text.sms.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.chating.mi.text.sms.manager.AlarmManagerImpl
import com.soltetix.chating.mi.text.sms.manager.NotificationManagerImpl
import com.soltetix.chating.mi.text.sms.manager.ShortcutManagerImpl
import com.soltetix.chating.mi.text.sms.manager.WidgetManagerImpl
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import permissions.PermissionManagerImpl
import phone.PhoneNumberUtils
import prefs.Preferences

/**
 * For tests: an application that injects the receivers through their MembersInjectors from a graph
 * wired as MyApplication's providers wire it, over data's PhoneStore. Rx work runs at once.
 */
class MessagingApp : Application(), HasAndroidInjector {

    lateinit var graph: Graph

    override fun androidInjector() = AndroidInjector<Any> { graph.inject(it) }

    /** Call first in each test. */
    fun start(): Graph = start(this).also { graph = it }

    companion object {
        /** Rx at once, notifications allowed, a phone that messages, and a graph over a fresh PhoneStore. */
        fun start(app: Application): Graph {
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
            return Graph(PhoneStore())
        }
    }

    class Graph(val phone: PhoneStore) {
        val app = phone.app
        val conversationRepo = phone.conversations
        val messageRepo = phone.messages
        val scheduledMessageRepo = ScheduledMessageRepositoryImpl()
        val blockingRepo = BlockingRepositoryImpl(PhoneNumberUtils(app))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { Preferences(app, RxSharedPreferences.create(it), it) }
        val notificationManager = NotificationManagerImpl(app, conversationRepo, prefs, messageRepo, PermissionManagerImpl(app), PhoneNumberUtils(app))
        val blockingManager = BlockingManager(prefs, CallBlockerBlockingClient(app), CallControlBlockingClient(app),
                BlockingClient(blockingRepo), ShouldIAnswerBlockingClient(app))
        val alarmManager = AlarmManagerImpl(app)

        fun updateBadge() = UpdateBadge(ShortcutManagerImpl(app, conversationRepo, messageRepo), WidgetManagerImpl(app))
        fun markRead() = MarkRead(messageRepo, notificationManager, updateBadge())
        fun sendMessage() = SendMessage(app, conversationRepo, messageRepo, updateBadge())
        fun sendScheduledMessage() = SendScheduledMessage(app, scheduledMessageRepo, sendMessage())

        fun inject(target: Any) = when (target) {
            is SmsReceiver -> SmsReceiver_MembersInjector.injectReceiveMessage(target, ReceiveSms(conversationRepo,
                    blockingManager, prefs, messageRepo, notificationManager, updateBadge(), ShortcutManagerImpl(app, conversationRepo, messageRepo)))
            is SmsSentReceiver -> {
                SmsSentReceiver_MembersInjector.injectMarkSent(target, MarkSent(messageRepo))
                SmsSentReceiver_MembersInjector.injectMarkFailed(target, MarkFailed(messageRepo, notificationManager))
            }
            is SmsDeliveredReceiver -> {
                SmsDeliveredReceiver_MembersInjector.injectMarkDelivered(target, MarkDelivered(messageRepo))
                SmsDeliveredReceiver_MembersInjector.injectMarkDeliveryFailed(target, MarkDeliveryFailed(messageRepo))
            }
            is MarkReadReceiver -> MarkReadReceiver_MembersInjector.injectMarkRead(target, markRead())
            is RemoteMessagingReceiver -> {
                RemoteMessagingReceiver_MembersInjector.injectConversationRepo(target, conversationRepo)
                RemoteMessagingReceiver_MembersInjector.injectMarkRead(target, markRead())
                RemoteMessagingReceiver_MembersInjector.injectMessageRepo(target, messageRepo)
                RemoteMessagingReceiver_MembersInjector.injectSendMessage(target, sendMessage())
                RemoteMessagingReceiver_MembersInjector.injectSubscriptionManager(target, SubscriptionManagerCompat(app, PermissionManagerImpl(app)))
            }
            is MarkSeenReceiver -> MarkSeenReceiver_MembersInjector.injectMarkSeen(target, MarkSeen(messageRepo))
            is SendScheduledMessageReceiver -> {
                SendScheduledMessageReceiver_MembersInjector.injectMessageRepo(target, messageRepo)
                SendScheduledMessageReceiver_MembersInjector.injectSendScheduledMessage(target, sendScheduledMessage())
            }
            else -> throw IllegalArgumentException("No injector for ${target.javaClass.name}")
        }
    }
}
