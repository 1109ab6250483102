// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.check;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        return throwable;
    }
}
