package com.soltetix.chating.mi.text.sms.extensions

import app.util.ViewUtils
import io.reactivex.Observable

/** The mapped values, leaving out those that map to null. */
fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> = ViewUtils.mapNotNull(this, mapper)
