package gallery

import app.modules.ActivityModule
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity

/** GalleryActivity's module: kind 1 the part id its intent opens ("partId"), else the view model the provider builds. */
class GalleryViewModelFactory(val module: ActivityModule?, val provider: javax.inject.Provider<*>, val kind: Int) : dagger.internal.Factory<Any> {
    override fun get(): Any = if (kind == 1) (provider.get() as GalleryActivity).intent.getLongExtra("partId", 0L) else provider.get()!!
}
