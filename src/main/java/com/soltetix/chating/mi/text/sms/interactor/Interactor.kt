package com.soltetix.chating.mi.text.sms.interactor

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One use case. execute() runs buildObservable on the io scheduler and calls onComplete on the
 * main thread once the work is done; an error is logged and onComplete is then not called.
 */
abstract class Interactor<in Params> : Disposable {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Flowable<*>

    @JvmOverloads
    fun execute(params: Params, onComplete: () -> Unit = {}) {
        disposables.add(buildObservable(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { error -> Log.w("Interactor", error) }, { onComplete() }))
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed() = disposables.isDisposed
}
