/*
 * Turns the view's three theme-row click streams into mode changes: light becomes 1, system
 * becomes 0 and dark becomes 2. A tap is ignored when that mode is already stored; otherwise
 * CommonUtils.isSettingModeChange is cleared and the view's refreshApp applies the new mode.
 * AutoDispose ties each subscription to the view's lifecycle, so the view has to be a lifecycle
 * owner.
 */
package com.soltetix.chating.mi.text.sms.feature.settings

import com.soltetix.chating.mi.text.sms.CommonUtils
import com.soltetix.chating.mi.text.sms.common.base.QkPresenter
import prefs.Preferences
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject
import kotlin.Unit

class ThemeIntroPresenter : QkPresenter<ThemeIntroView, Unit>(Unit) {

    @Inject
    lateinit var prefs: Preferences

    /**
     * Each call subscribes all three streams again.
     */
    override fun bindIntents(view: ThemeIntroView) {
        super.bindIntents(view)


        view.dayModeClickIntent
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe {
                // This guard makes taps on the current mode do nothing; for example, tapping light
                // while 1 is stored skips refreshApp.
                if (prefs.nightMode.get() != 1) {
                    CommonUtils.isSettingModeChange
                    CommonUtils.isSettingModeChange = false
                    view.refreshApp(1)
                }

            }
        view.systemModeClickIntent
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe {
                if (prefs.nightMode.get() != 0) {
                    CommonUtils.isSettingModeChange
                    CommonUtils.isSettingModeChange = false
                    view.refreshApp(0)
                }
            }
        view.nightModeClickIntent
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe {
                if (prefs.nightMode.get() != 2) {
                    CommonUtils.isSettingModeChange
                    CommonUtils.isSettingModeChange = false
                    view.refreshApp(2)

                }
            }

    }
}
