/*
 * Checks storage permission whenever it is invoked, ignoring the argument and the switch id. If
 * permission is missing, it requests write access with request code 0. The result reports only
 * whether permission was already held.
 */
package gallery

import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity
import compat.PermissionRequests

class StoragePermissionAction(
    val viewModel: GalleryViewModel,
    val activity: GalleryView,
    val switchId: Int
): (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {

        val granted = viewModel.permissions.hasStorage()
        if(!granted) PermissionRequests.request(activity as GalleryActivity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 0)
        return granted
    }
}
