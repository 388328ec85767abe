/*
 * Gives Java callers a static way to request runtime permissions via ActivityCompat.
 */
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequests {
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
