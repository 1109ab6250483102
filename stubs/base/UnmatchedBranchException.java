// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package base;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int tag) {
        super();
    }
}
