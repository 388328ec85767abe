package app.messages.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that shows a state: its view model calls render with each new state for as long as the
 * screen's lifecycle lasts.
 */
public interface MainPresenterContract<State> extends LifecycleOwner {
    void render(State state);
}
