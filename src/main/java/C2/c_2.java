package C2;

/**
 * The base of the main screen's page classes (InboxState2, ArchivedState2, SearchingState): the
 * same page type that MainState names app.drm.FontCallback.
 */
public abstract class c_2 extends app.drm.FontCallback {
}
