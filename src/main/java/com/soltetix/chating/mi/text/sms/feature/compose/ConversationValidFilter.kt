/*
 * Predicate that lets a Realm query result through only once it has finished loading.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

import io.realm.RealmResults

object ConversationValidFilter : Function1<RealmResults<*>, Boolean> {
    override fun invoke(it: RealmResults<*>): Boolean =
        it.isLoaded
}
