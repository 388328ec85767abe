/*
 * Defines the contract between ThemeIntroActivity and its presenter: three click streams whose
 * emitted values are ignored, and refreshApp, which receives mode 0 (system), 1 (light) or 2
 * (dark).
 */
package com.soltetix.chating.mi.text.sms.feature.settings

import com.soltetix.chating.mi.text.sms.common.base.QkViewContract
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView
import io.reactivex.Observable
import kotlin.Unit

interface ThemeIntroView : QkViewContract<Unit> {

    val dayModeClickIntent: Observable<*>
    val nightModeClickIntent: Observable<*>
    val systemModeClickIntent: Observable<*>
    fun preferenceClicks(): Observable<PreferenceView>
    fun refreshApp(nightModeOn: Int)

}
