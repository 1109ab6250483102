// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package core;

public final class MissingBranchException extends kotlin.NoWhenBranchMatchedException {
    public MissingBranchException(int tag) {
        super();
    }
}
