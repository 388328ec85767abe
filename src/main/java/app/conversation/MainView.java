/*
 * Main screen view contract: MainPresenterContract bound to MainState, with no members of its own.
 */
package app.conversation;

import app.messages.ui.MainPresenterContract;

public interface MainView extends MainPresenterContract<MainState> {
}
