package app.drm;

/**
 * The main screen's page (MainState.page): Inbox, Archived or Searching. The pages extend it
 * through C2.c_2.
 */
public abstract class FontCallback {
}
