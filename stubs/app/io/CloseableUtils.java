// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.io.CloseableKt) under the name the app's code uses.
package app.io;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }
}
