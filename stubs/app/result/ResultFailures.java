// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.result;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static java.lang.Object createFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }
}
