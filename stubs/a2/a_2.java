// Stands in for kotlin.ranges.ClosedFloatRange (kotlin-stdlib 2.1.0) under the name the app's code uses;
// the in-tree app.range.FloatRange is the class behind it.
package a2;

public class a_2 extends app.range.FloatRange {
    public a_2(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
