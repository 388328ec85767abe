/*
 * Routes gallery callbacks into the view model by index. Index 0 stores the selected part id in
 * state, 1 saves an MMS part and opens a share chooser, 2 records navigation visibility, and any
 * other index passes a part id to the part interactor.
 */
package gallery

import android.content.Intent
import androidx.core.content.FileProvider
import com.soltetix.chating.mi.text.sms.model.MmsPart
import java.util.Locale
import store.ViewModelAction

class MmsPartShareAction(val viewModel: GalleryViewModel, val index: Int) : (Any?) -> Unit {


    override fun invoke(p1: Any?) {

        when(index){

            0-> invoke(p1 as Long?)
            1-> {
                val part = p1 as MmsPart
                // Nothing is shared when saving yields no file; otherwise the chooser receives a
                // content URI plus a read grant for it.
                viewModel.messageRepo.savePart(part.id)?.let { FileProvider.getUriForFile(viewModel.context, "${viewModel.context.packageName}.fileprovider", it) }?.let { uri ->
                    with(part.type){
                        viewModel.navigator.startIntentSafely(Intent.createChooser(Intent(Intent.ACTION_SEND)
                            .setType(lowercase(Locale.ROOT))
                            .putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
                    }
                }
            }
            2-> viewModel.newState { copy(navigationVisible = p1 as Boolean ) }

            else -> invoke(p1 as Long?)
        }
    }

    /**
     * For index 0 a null id clears the selection; other indexes require a non-null id.
     */
    fun invoke(l: Long?){

        when(index){

            0-> viewModel.newState { copy(selectedParts = l) }
            else-> viewModel.partInteractor.execute(l!!, ViewModelAction(viewModel, 7))

        }
    }
}
