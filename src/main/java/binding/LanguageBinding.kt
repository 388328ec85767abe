package binding

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of activity_language as LanguageActivity looks them up (kind 4: the language screen).
 * backButton is the view R.id.btn_back, the screen's Done button.
 */
class LanguageBinding(
    @JvmField val root: ConstraintLayout,
    frameNativeAd: FrameLayout,
    @JvmField val backButton: ImageButton,
    @JvmField val imgBackIcon: ImageView,
    layoutToolbar: ConstraintLayout,
    layoutNativeAd: RelativeLayout,
    adContainerLang: RelativeLayout,
    @JvmField val recyclerView: RecyclerView,
    layoutBottom: LinearLayout,
    txtTitle: TextView,
    kind: Int,
)
