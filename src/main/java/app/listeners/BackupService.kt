package app.listeners

import com.google.android.material.snackbar.Snackbar

/**
 * ClickListener kind 0's target: a bar with an action button (the library's Snackbar). After the
 * action's own listener runs, the action (1) is reported and the bar goes away.
 */
class BackupService(private val snackbar: Snackbar) {

    fun onActionClicked(action: Int) = snackbar.dismiss()
}
