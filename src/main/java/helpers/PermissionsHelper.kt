package helpers

import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManagerImpl

/** The graph's provider of the analytics manager (SwitchProvider code 2; MyApplication scopes it once). */
class PermissionsHelper private constructor() : dagger.internal.Factory<AnalyticsManager> {

    override fun get(): AnalyticsManager = AnalyticsManagerImpl()

    companion object {
        @JvmField
        val instance = PermissionsHelper()
    }
}
