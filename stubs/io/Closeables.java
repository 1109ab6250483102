// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.io.CloseableKt) under the name the app's code uses.
package io;

public final class Closeables {
    private Closeables() {
    }

    public static void closeStream(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
