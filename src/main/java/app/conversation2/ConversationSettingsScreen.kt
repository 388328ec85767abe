package app.conversation2

/** The conversation-info screen as SwitchingCallback kind 7 takes it: AdapterHost, whose delete row it confirms. */
interface ConversationSettingsScreen
