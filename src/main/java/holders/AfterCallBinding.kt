package holders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

/**
 * Views of activity_after_call_feature, filled by AfterCallFeatureActivity after it looks each one up.
 */
class AfterCallBinding {
    lateinit var root: LinearLayout
    lateinit var contentLayout: LinearLayout
    lateinit var imgIcon: ImageView
    lateinit var imgBack: ImageView
    lateinit var layoutCallScreen: LinearLayout
    lateinit var imgCallScreen: Switch
    lateinit var titleText: TextView
}
