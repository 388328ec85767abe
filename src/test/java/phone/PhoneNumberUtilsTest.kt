/*
 * Checks that PhoneNumberUtils.compare matches the same number across formats, including a +1
 * country code, punctuation and spaces, and rejects a different last digit.
 */
package phone

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneNumberUtilsTest {
    private val utils = PhoneNumberUtils(RuntimeEnvironment.getApplication())

    @Test
    fun numbersMatchWhateverTheirFormattingAndOtherNumbersDoNot() {
        // The country code and the formatting are both ignored, so these count as one number.
        assertTrue(utils.compare("+1 (650) 555-1234", "6505551234"))
        assertTrue(utils.compare("650-555-1234", "650 555 1234"))
        assertFalse(utils.compare("6505551234", "6505551235"))
    }
}
