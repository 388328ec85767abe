package com.soltetix.chating.mi.text.sms.feature.compose

import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.model.Recipient
import io.realm.RealmResults

/**
 * The compose screens' state. The field order is the one ComposeViewModel2's call of the defaults
 * constructor fixes (editingMode, threadId and query given, the rest defaults).
 */
data class ComposeState(
    val hasError: Boolean = false,
    val editingMode: Boolean = false,
    val threadId: Long = 0,
    val selectedChips: List<Recipient> = ArrayList(),
    val sendAsGroup: Boolean = true,
    val conversationtitle: String = "",
    val loading: Boolean = false,
    val query: String = "",
    val searchSelectionId: Long = -1,
    val searchSelectionPosition: Int = 0,
    val searchResults: Int = 0,
    val messages: Pair<Conversation, RealmResults<Message>>? = null,
    val selectedMessages: Int = 0,
    val scheduled: Long = 0,
    val attachments: List<Any?> = ArrayList(),
    val attaching: Boolean = false,
    val remaining: String = "",
    val subscription: Any? = null,
    val canSend: Boolean = false
)
