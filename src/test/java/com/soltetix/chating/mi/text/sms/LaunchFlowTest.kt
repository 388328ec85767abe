/*
 * Walks the launch screens with Robolectric, building each activity from the intent its
 * predecessor started. The helpers idle the main looper, pop the next started intent, assert its
 * class and then build that class from it. The first-run path checks the saved language and the
 * locale each screen applies. Other tests set the language flag and open the language screen
 * directly, check its night-mode rows, and drive the splash's ads and remote-config path while
 * offline.
 */
package com.soltetix.chating.mi.text.sms

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import analytics.Analytics
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import app.splash.LanguageViewHolder
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the launcher: Language on a fresh install, then Intro and Main; the next start goes straight on. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every test starts with the default network inactive, so the splash takes its offline route
     * and any remote fetch fails.
     */
    @Before
    fun offline() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
    }

    /**
     * Posted work runs first because screens start the next one from the main looper;
     * nextStartedActivity consumes the intent, so each is taken only once.
     */
    private fun started(from: Activity, cls: Class<*>): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstRunPicksHindiThenIntroThenMainAndTheNextStartGoesStraightOn() {
        val language = next(splash(), LanguageActivity::class.java)
        val list = language.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates no view holders until it is laid out; a fixed 1080x1920 layout
        // makes the first rows' holders findable by position.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // Hindi
        language.findViewById<android.view.View>(R.id.btn_back).performClick() // Done

        // After Done, the choice is saved and is already applied to the language screen's own
        // configuration before the intro starts.
        assertEquals("hi", Analytics.getSavedLanguage(app))
        assertEquals("hi", language.resources.configuration.locales[0].language)
        val intro = next(language, IntroActivity::class.java)
        // Three taps on the intro's next button are expected to end the intro and start the main
        // screen.
        repeat(3) { intro.binding.tvNext.performClick() }
        val main = next(intro, MainActivity::class.java)
        assertEquals("hi", main.resources.configuration.locales[0].language)
        assertEquals("खोजें", main.findViewById<android.widget.TextView>(R.id.toolbarSearch).hint.toString()) // "Search" in Hindi
        // Leaving the intro must have set the flag that the splash reads on the next start.
        assertTrue(Analytics.getBooleanPref(app, "isIntroDone"))

        // With the first run done, a new splash must start main directly; started asserts the
        // class.
        started(splash(), MainActivity::class.java)
    }

    @Test
    fun fromTheDrawerDoneSavesTheLanguageAndReturnsOk() {
        // Setting the language flag marks the first run as done, so Done returns a result and
        // finishes instead of moving on to the intro.
        Analytics.setFlag(app, "isLanguageDone")
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()   // French
        language.findViewById<android.view.View>(R.id.btn_back).performClick()
        // The result is RESULT_OK and the screen finishes, so the caller can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(language).resultCode)
        assertTrue(language.isFinishing)
        assertEquals("fr", Analytics.getSavedLanguage(app))
    }

    @Test
    @Config(qualifiers = "night")
    fun inNightModeTheLanguageRowsAreDark() {
        Analytics.setFlag(app, "isLanguageDone")
        val list = Robolectric.buildActivity(LanguageActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        for (row in 0..1) { // English checked, Hindi not
            val frame = (list.findViewHolderForAdapterPosition(row) as LanguageViewHolder).container.background as GradientDrawable
            // A luminance below 0.1 means the background's default colour is close to black.
            assertTrue(ColorUtils.calculateLuminance(frame.color!!.defaultColor) < 0.1)
        }
    }

    @Test
    fun aFailedRemoteConfigFetchStillMovesOn() {
        // The activity is only created, and the intent its offline route starts is consumed, so
        // the poll below sees only what initAds starts.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        shadowOf(splash).nextStartedActivity   // the offline route; now the ads/remote-config path
        FirebaseApp.initializeApp(app)         // what the manifest's FirebaseInitProvider does on a phone
        splash.initAds()                       // the fetch fails offline
        var started: Intent? = null
        // The failed fetch finishes off the main thread, so each pass sleeps 50 ms of real time
        // and then advances the looper; 100 passes give it about 5 s of wall clock.
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            started = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        // Even with the fetch failing, the splash must move on to the language screen.
        assertEquals(LanguageActivity::class.java.name, started!!.component!!.className)
    }
}
