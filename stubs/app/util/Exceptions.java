// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.util;

public final class Exceptions {
    private Exceptions() {
    }

    public static java.lang.Object createFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static void throwOnFailure(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }
}
