package app.bookmark.handler;

/**
 * Adds no members of its own; everything comes from g4.p_2.
 */
public interface BookmarkComponent extends g4.p_2 {
}
