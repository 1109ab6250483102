// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package stdlib;

public final class BranchMismatchException extends kotlin.NoWhenBranchMatchedException {
    public BranchMismatchException(int tag) {
        super();
    }
}
