// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package H1;

public final class d extends kotlin.NoWhenBranchMatchedException {
    public d(int tag) {
        super();
    }
}
