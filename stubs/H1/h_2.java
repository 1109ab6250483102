// Stands in for kotlin.Pair (kotlin-stdlib 2.1.0) under the name the app's code uses; a kind of
// app.core.Pair, so code that reads either alias gets the same pair.
package H1;

public final class h_2 extends app.core.Pair {
    public final Object d;
    public final Object e;

    public h_2(Object d, Object e) {
        super(d, e);
        this.d = d;
        this.e = e;
    }

    // the first value (Pair.first)
    public Object a() {
        return this.d;
    }

    // the second value (Pair.second)
    public Object b() {
        return this.e;
    }
}
