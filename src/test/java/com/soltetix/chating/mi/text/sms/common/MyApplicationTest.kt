package com.soltetix.chating.mi.text.sms.common

import androidx.work.C_2
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application builds the graph at start, and its activity map injects a screen. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startBuildsTheGraphAndTheActivityMapFillsAScreen() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertSame(app, C_2.F().contextProvider.get())

        val activity = Robolectric.buildActivity(BlockingActivity::class.java).get()
        app.activityInjector.a(activity)

        // The screen's base reads its colours, repositories and prefs.
        assertSame(activity.colors, activity.themeObservable.blockingFirst().colors)
        assertEquals(C_2.F().conversationRepository().getConversations().size, activity.conversationRepo.getConversations().size)
        assertSame(app.nightModeManager, C_2.F().nightModeManagerProvider.get())
    }
}
