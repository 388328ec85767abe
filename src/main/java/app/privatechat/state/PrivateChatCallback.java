package app.privatechat.state;

import app.messages.ui.MainPresenterContract;

/**
 * View contract implemented by the PrivateChatActivity.
 */
public interface PrivateChatCallback extends MainPresenterContract {
}
