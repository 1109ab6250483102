// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.util;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static java.lang.Object failure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }
}
