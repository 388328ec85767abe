package com.soltetix.chating.mi.text.sms.data.extensions

import io.reactivex.Observable
import io.realm.RealmObject
import io.realm.RealmResults

/** Emits the results now and after each commit that changes them, until disposed. */
fun <T> RealmResults<T>.asObservable(): Observable<RealmResults<T>> = Observable.create { emitter ->
    val listener = io.realm.RealmChangeListener<RealmResults<T>> { emitter.onNext(it) }
    addChangeListener(listener)
    emitter.setCancellable { removeChangeListener(listener) }
    emitter.onNext(this)
}

/** Emits the object now and after each commit that changes it; an unmanaged object is emitted once. */
fun <T : RealmObject> T.asObservable(): Observable<T> = Observable.create { emitter ->
    if (isManaged) {
        val listener = io.realm.RealmChangeListener<T> { emitter.onNext(it) }
        addChangeListener(listener)
        emitter.setCancellable { removeChangeListener(listener) }
    }
    emitter.onNext(this)
}
