package com.soltetix.chating.mi.text.sms.common

import android.app.Activity
import android.os.Looper
import ads.AdsConfig
import app.di.AppComponentHolder
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The manifest's application builds the graph at start, and its activity map injects a screen. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startBuildsTheGraphAndTheActivityMapFillsAScreen() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertSame(app, AppComponentHolder.get().contextProvider.get())

        val activity = Robolectric.buildActivity(BlockingActivity::class.java).get()
        app.activityInjector.inject(activity)

        // The screen's base reads its colours, repositories and prefs.
        assertSame(activity.colors, activity.themeObservable.blockingFirst().colors)
        assertEquals(AppComponentHolder.get().conversationRepository().getConversations().size, activity.conversationRepo.getConversations().size)
        assertSame(app.nightModeManager, AppComponentHolder.get().nightModeManagerProvider.get())
    }

    @Test
    fun comingBackToTheAppShowsAReadyAppOpenAd() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        AdsConfig.isPurchasedPremium = false
        AdsConfig.isAdEnabled = false
        // A phone creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val screen = Robolectric.buildActivity(BlockingActivity::class.java).setup()
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The stand-in's load failed while the app was in front; a served ad would be held here.
        var shownOn: Activity? = null
        val manager = MyApplication::class.java.getDeclaredField("appOpenAdManager").apply { isAccessible = true }.get(app) as ads.AppOpenAdManager
        manager.appOpenAd = object : AppOpenAd() {
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
            override fun show(activity: Activity) { shownOn = activity }
        }
        screen.start().resume()
        assertSame(screen.get(), shownOn)
    }
}
