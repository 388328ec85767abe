/*
 * Screen state: the bookmarked messages query, null by default, and an Int selected value
 * defaulting to zero.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.model.Message
import io.realm.RealmResults

data class BookmarkMessagesState(val data: RealmResults<Message>? = null, val selected: Int = 0)
