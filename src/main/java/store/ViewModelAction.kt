/*
 * A no-argument callback that shows a short toast with the saved string, using the gallery view
 * model's context.
 */
package store

import android.widget.Toast
import com.soltetix.chating.mi.text.sms.R
import gallery.GalleryViewModel

/** Kind 7: the gallery's part was saved. */
class ViewModelAction(private val viewModel: GalleryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(viewModel.context, R.string.gallery_toast_saved, Toast.LENGTH_SHORT).show()
    }
}
