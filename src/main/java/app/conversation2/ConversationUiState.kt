package app.conversation2

/** A list of conversation rows (ChipsStateReducer 6). */
data class ConversationUiState(val conversations: List<Any?> = listOf())
