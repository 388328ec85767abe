/*
 * Dialog key listener for press-back-twice-to-exit. The first back release shows a toast and sets
 * a shared flag, and a delayed task clears the flag two seconds later. A second release while the
 * flag is still set exits the process. The flag is a Ref.BooleanRef, so the delayed reset and
 * later key events all see one value.
 */
package app.conversation

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import kotlin.jvm.internal.Ref

class DoubleBackExitListener(
    val backPressedOnce: Ref.BooleanRef,
    val mainActivity: MainActivity,
    val activity: Activity
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
        // Key code 4 is KEYCODE_BACK, and only the release is acted on. keyEvent must be non-null
        // here. Any other event returns false, so the dialog's own handling still applies.
        if (i == 4 && keyEvent!!.action == KeyEvent.ACTION_UP) {
            if (backPressedOnce.element) {
                System.exit(0)
                mainActivity.finishAffinity()
            } else {
                backPressedOnce.element = true
                Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { backPressedOnce.element = false }, 2000L
                )
            }
            return true
        }
        return false
    }
}
