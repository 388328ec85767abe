package com.soltetix.chating.mi.text.sms.common.base

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds a screen's state, starting at initialState; bindIntents shows it on the view, and each
 * newState on the main thread, until the view's lifecycle ends.
 */
abstract class QkPresenter<View : QkViewContract<State>, State : Any>(initialState: State) {

    protected val state: BehaviorSubject<State> = BehaviorSubject.createDefault(initialState)

    protected fun newState(reducer: State.() -> State) {
        state.value?.let { state.onNext(reducer(it)) }
    }

    open fun bindIntents(view: View) {
        state.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { view.render(it) }
    }
}
