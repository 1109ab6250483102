package app.range;

/**
 * A range whose start and end are both included, with the bounds boxed as Comparable.
 */
public interface ClosedRange {
    Comparable getEndInclusive();
    Comparable getStart();
}
