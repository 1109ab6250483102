// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.kvk3;

public final class BatteryTips {
    private BatteryTips() {
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    public static java.lang.String titlecase(char p0, java.util.Locale p1) {
        return kotlin.text.CharsKt.titlecase(p0, p1);
    }
}
