package colorpicker

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The colour palette: a tapped swatch's position goes out on clickSubject (its rows click through
 * MultiClickListener variant 2).
 */
class ColorPaletteAdapter {
    @JvmField
    val clickSubject: Subject<Int> = PublishSubject.create()
}
