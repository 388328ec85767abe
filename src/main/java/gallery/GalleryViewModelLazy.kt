/*
 * Supplies the gallery view model on demand from the activity's view model store, using the
 * activity's own factory.
 */
package gallery

import androidx.lifecycle.ViewModelProviders
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity

class GalleryViewModelLazy(val activity: GalleryActivity) : () -> GalleryViewModel {
    override fun invoke(): GalleryViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(GalleryViewModel::class.java)
}
