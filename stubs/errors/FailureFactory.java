// Stands in for kotlin.ResultKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package errors;

public final class FailureFactory {
    private FailureFactory() {
    }

    public static java.lang.Object create(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }
}
