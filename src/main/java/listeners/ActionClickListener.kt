package listeners

import android.view.View
import kotlin.system.exitProcess

/**
 * A click that ends the app; kind 12 is the rating dialog's "later" on the way out of the main
 * screen.
 */
class ActionClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        exitProcess(0)
    }
}
