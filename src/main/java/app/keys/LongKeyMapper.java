package app.keys;

/** The sort key of an id: ids are ordered by what keyOf gives them, not by their own value. */
public interface LongKeyMapper {
    Comparable keyOf(long id);
}
