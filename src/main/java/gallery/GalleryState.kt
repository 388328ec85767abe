package gallery

import com.soltetix.chating.mi.text.sms.model.MmsPart
import io.realm.RealmResults

/** The gallery's state: the conversation's media parts, its title, and whether the toolbar shows. */
data class GalleryState(
    val navigationVisible: Boolean = true,
    val title: String? = "",
    val items: RealmResults<MmsPart>? = null,
    val selectedParts: Long? = null
)
