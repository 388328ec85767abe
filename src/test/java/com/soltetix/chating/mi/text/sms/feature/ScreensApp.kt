package com.soltetix.chating.mi.text.sms.feature

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import com.soltetix.chating.mi.text.sms.data.PhoneStore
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

    private fun inject(target: Any) {
        if (target !is app.messages.ui.BaseActivity) return graph.inject(target).let { }
        target.phoneNumberUtils = PhoneNumberUtils(this)
        target.prefs = graph.prefs
        target.colors = ColorScheme(this, target.phoneNumberUtils, graph.prefs)
        target.conversationRepo = graph.conversationRepo
        target.messageRepo = graph.messageRepo
    }
}
