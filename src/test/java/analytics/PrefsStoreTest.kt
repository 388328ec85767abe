/*
 * Checks, under Robolectric, that the Analytics helpers, AfterCallPrefs and the Preferences key
 * stream all use one stored value per key. A flag saved through one helper reads back through
 * another and through AfterCallPrefs. One PIN comes back from five getters. A saved language is
 * the value ViewUtils.wrapContext applies, and it is announced on the key stream. The first
 * assertion in each test relies on nothing having been saved yet.
 */
package analytics

import android.preference.PreferenceManager
import app.util.ViewUtils
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.chating.mi.text.sms.AfterCallPopup.AfterCallPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.Preferences

/** The first-run flags, the language and the PIN meet in one store, whatever name writes or reads them. */
@RunWith(RobolectricTestRunner::class)
class PrefsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aValueWrittenUnderOneNameIsReadUnderTheOthers() {
        // The flag must read false before it is saved, so the later true proves the save reached
        // the store and is not a default.
        assertFalse(Analytics.getBooleanPref(context, "isIntroDone"))
        Analytics.saveFlag(context, "isIntroDone")          // the intro's "next" button
        assertTrue(Analytics.getBooleanPref(context, "isIntroDone")) // the splash's route
        Analytics.setFlag(context, "isLanguageDone")
        assertTrue(Analytics.isFlagSet(context, "isLanguageDone"))

        Analytics.setPin(context, "1234")
        // The PIN is set once and read through every getter, which ties all five names to the same
        // stored value.
        for (pin in listOf(Analytics.getPin(context), Analytics.getPassword(context), Analytics.getPincode(context),
                Analytics.getKeySuffix(context), Analytics.getPrivateNumber(context))) {
            assertEquals("1234", pin)
        }
        // AfterCallPrefs is opened after the flag was set and must already see it, so it reads
        // what the Analytics helpers wrote.
        AfterCallPrefs.open(context)
        assertTrue(AfterCallPrefs.prefs.getBoolean("isLanguageDone", false))
    }

    @Test
    fun theChosenLanguageIsTheOneTheLocaleWrapReadsAndChangesAreSeenByPreferences() {
        val shared = PreferenceManager.getDefaultSharedPreferences(context)
        // test() subscribes before the save, so the stream's single value must be exactly the key
        // the save wrote, Analytics.LANGUAGE.
        val keys = Preferences(context, RxSharedPreferences.create(shared), shared).keyChanges.test()
        // A language that was never saved reads as the empty string, not as a default language.
        assertEquals("", Analytics.getSavedLanguage(context))
        Analytics.saveLanguage(context, "hi")
        keys.assertValue(Analytics.LANGUAGE)
        // The raw key is read from the default shared preferences, and that value is what
        // ViewUtils.wrapContext receives; "en" is only the fallback if the save missed.
        val language = shared.getString("Locale.Helper.Selected.Language", "en")
        assertEquals("hi", language)
        assertEquals("hi", ViewUtils.wrapContext(context, language).resources.configuration.locales[0].language)
    }
}
