package disposables

import app.modules.ActivityModule
import io.reactivex.disposables.CompositeDisposable

/** The activity module's disposables: a new CompositeDisposable on each get(). */
class DisposableModule(val module: ActivityModule?, val kind: Int) : dagger.internal.Factory<CompositeDisposable> {
    override fun get() = CompositeDisposable()
}
