package app.layout;

import app.functional.BinaryFunction;

/**
 * Marker type that adds no members, so any BinaryFunction (content) consumer also accepts it.
 */
public interface LayoutContent extends BinaryFunction {}
