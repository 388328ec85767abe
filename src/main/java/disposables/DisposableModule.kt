package disposables

import app.modules.ActivityModule
import io.reactivex.disposables.CompositeDisposable

/** The activity module's disposables: a new CompositeDisposable on each get(). */
class DisposableModule(val module: ActivityModule?, val kind: Int) : e5.b_2<CompositeDisposable> {
    override fun get() = CompositeDisposable()
}
