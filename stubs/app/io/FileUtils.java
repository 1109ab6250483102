// Stands in for kotlin.io.FilesKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.io;

public final class FileUtils {
    private FileUtils() {
    }

    public static java.lang.String readAllText(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
    }
}
