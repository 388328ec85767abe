package app.bookmark.handler;

/**
 * Adds no members of its own; everything comes from BookmarkView.
 */
public interface BookmarkComponent extends BookmarkView {
}
