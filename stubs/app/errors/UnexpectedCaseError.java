// Stands in for kotlin.NoWhenBranchMatchedException (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.errors;

public final class UnexpectedCaseError extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedCaseError(int tag) {
        super();
    }
}
