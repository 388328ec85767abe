/*
 * View contract whose state type is MainState; adds no members.
 */
package app.privatechat.state;

import app.conversation.MainState;
import app.messages.ui.MainPresenterContract;

public interface PrivateChatEvents extends MainPresenterContract<MainState> {
}
