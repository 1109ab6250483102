package app.keys;

/**
 * Gives the sort key of a numeric id; ids without a key give null, which sorts first.
 */
public interface LongKeyMapper {
    Comparable keyOf(long id);
}
