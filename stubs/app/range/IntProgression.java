// Stands in for kotlin.ranges.IntProgression (kotlin-stdlib 2.1.0) as a type; app.range.IntRange is the class behind it.
package app.range;

public interface IntProgression extends Iterable {
    @Override
    IntProgressionIterator iterator();
}
