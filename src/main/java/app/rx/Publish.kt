package app.rx

import io.reactivex.subjects.Subject

/** Hands the value to the subject's subscribers. */
fun <T : Any> publish(subject: Subject<T>, value: T) = subject.onNext(value)
