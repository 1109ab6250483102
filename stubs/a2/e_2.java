// Stands in for kotlin.ranges.IntRange (kotlin-stdlib 2.1.0) under the name the app's code uses;
// the in-tree app.range.IntRange2 is the class behind it.
package a2;

public class e_2 extends app.range.IntRange2 {
    public e_2(int first, int last) {
        super(first, last);
    }

    public e_2(int first, int last, int step) {
        super(first, last, step);
    }
}
