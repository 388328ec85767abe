package experiment

import android.content.Context
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager
import drawer.FeatureVariant

/** A feature experiment: its name, variants, the chosen variant and its value. */
class DrawerBuilder {
    @JvmField var context: Context? = null
    @JvmField var manager: AnalyticsManager? = null
    @JvmField var variant: Lazy<FeatureVariant?>? = null
    @JvmField var value: Lazy<Any?>? = null
    @JvmField var name: String? = null
    @JvmField var variants: List<FeatureVariant> = emptyList()
    @JvmField var enabled = false
}
