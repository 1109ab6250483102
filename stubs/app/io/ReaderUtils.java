// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.io;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static java.lang.String readText(java.io.Reader p0) {
        return kotlin.io.TextStreamsKt.readText(p0);
    }
}
