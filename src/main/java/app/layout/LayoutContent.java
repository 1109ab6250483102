package app.layout;

/**
 * Marker type that adds no members, so any ContentFunction consumer also accepts it.
 */
public interface LayoutContent extends ContentFunction {}
