// Stands in for kotlin.io.FilesKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.license;

public final class FileUtilsKt {
    private FileUtilsKt() {
    }

    // writeText(text) with the default charset, UTF-8
    public static void writeText(java.io.File p0, java.lang.String p1) {
        kotlin.io.FilesKt.writeText(p0, p1, kotlin.text.Charsets.UTF_8);
    }
}
