// Stands in for kotlin.ranges.IntProgression (kotlin-stdlib 2.1.0) as a type under the name the app's code uses; app.range.IntRange is the class behind it.
package ranges;

public interface IndexRange extends Iterable {
    @Override
    IndexIterator iterator();
}
