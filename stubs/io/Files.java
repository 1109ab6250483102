// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package io;

public final class Files {
    private Files() {
    }

    public static byte[] readBytes(java.io.File p0) {
        return kotlin.io.FilesKt.readBytes(p0);
    }

    public static java.lang.String readText(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
    }

    public static void writeText(java.io.File p0, java.lang.String p1, java.nio.charset.Charset p2) {
        kotlin.io.FilesKt.writeText(p0, p1, p2);
    }
}
