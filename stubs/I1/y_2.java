// Stands in for kotlin.collections.EmptyMap (kotlin-stdlib 2.1.0) under the name the app's code uses;
// the type is a Map because callers hold y_2.d in a y_2 variable and return it as a Map.
package I1;

public final class y_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final y_2 d = new y_2();

    private y_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
