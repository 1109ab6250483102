// Stands in for kotlin.ranges.IntProgression (kotlin-stdlib 2.1.0) under the name the app's code uses;
// app.range.IntRange is the class behind it.
package ranges;

public class IntProgression extends app.range.IntRange {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
