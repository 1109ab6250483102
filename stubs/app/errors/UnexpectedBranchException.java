// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.errors;

public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranchException(int tag) {
        super();
    }
}
