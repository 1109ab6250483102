// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.kvk3;

public final class BatteryTips {
    private BatteryTips() {
    }

    public static <T> java.util.Set<T> singletonSet(T p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }

    public static java.lang.String titlecase(char p0, java.util.Locale p1) {
        return kotlin.text.CharsKt.titlecase(p0, p1);
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }
}
