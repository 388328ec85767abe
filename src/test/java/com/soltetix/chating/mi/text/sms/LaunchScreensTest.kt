/*
 * Builds two screens with Robolectric and presses their buttons. The default-SMS screen must start
 * a role request for a result and finish once that result comes back OK. The overlay helper must
 * finish when its navigation layout is clicked.
 */
package com.soltetix.chating.mi.text.sms

import android.app.Activity
import android.app.role.RoleManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The default-SMS screen asks for the SMS role and closes once granted; the overlay helper closes on its button. */
@RunWith(RobolectricTestRunner::class)
class LaunchScreensTest {

    @Test
    fun setAsDefaultAsksForTheSmsRoleAndClosesWhenGranted() {
        val screen = Robolectric.buildActivity(SetAsDefaultActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btnSetDefault).performClick()
        // Read as started-for-result, so the request code and the intent come back together; the
        // same intent is then fed back with RESULT_OK.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(42389, request.requestCode)
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun overlayHelperClosesOnItsButton() {
        val helper = Robolectric.buildActivity(OverlayPermissionActivityDialog::class.java).setup().get()
        helper.findViewById<View>(R.id.layoutNavigation).performClick()
        assertTrue(helper.isFinishing)
    }
}
