package com.soltetix.chating.mi.text.sms.model

/** A conversation that matches a search: by its title (messages = 0) or by that many messages. */
data class SearchResult(val query: String, val conversation: Conversation, val messages: Int)
