// Stands in for kotlin.ranges.IntProgression (kotlin-stdlib 2.1.0) as a type under the name the app's code uses; app.range.IntRange is the class behind it.
package a2;

public interface c_2 extends app.range.c_2 {
    @Override
    d iterator();
}
