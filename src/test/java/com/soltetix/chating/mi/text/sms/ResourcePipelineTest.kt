/*
 * Inflates one layout by its raw integer id and looks up three child views by raw ids. Two lookups
 * check the view type and one checks only that the view exists, so renumbered resources fail here
 * instead of at run time.
 */
package com.soltetix.chating.mi.text.sms

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code inflates layouts and finds views by raw numbers: aapt must keep them (res/values/public.xml). */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun settingsSheetInflatesByTheNumbersTheCodeUses() {
        val context = RuntimeEnvironment.getApplication()
        // The null root inflates the layout without attaching it; an id that names no layout
        // throws here, and one that names another layout fails the checks below.
        val view = LayoutInflater.from(context).inflate(2131558659, null)
        assertTrue(view.findViewById<android.view.View>(2131362194) is RecyclerView)
        assertTrue(view.findViewById<android.view.View>(2131362932) is TextView)
        // The third view only has to exist; its type is not checked.
        assertTrue(view.findViewById<android.view.View>(2131362126) != null)
    }
}
