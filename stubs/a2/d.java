// Stands in for kotlin.ranges.IntProgressionIterator (kotlin-stdlib 2.1.0) under the name the app's code uses; the in-tree app.range.IntProgressionIterator is the class behind it.
// f is hasNext, a() is nextInt (both in app.range.d).
package a2;

public abstract class d extends app.range.d {
}
