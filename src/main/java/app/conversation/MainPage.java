package app.conversation;

/**
 * The main screen's page (MainState.page): InboxState2, ArchivedState2 or SearchingState.
 */
public abstract class MainPage {
}
