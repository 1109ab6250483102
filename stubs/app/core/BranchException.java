// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.core;

public final class BranchException extends kotlin.NoWhenBranchMatchedException {
    public BranchException(int tag) {
        super();
    }
}
