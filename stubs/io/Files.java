// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package io;

public final class Files {
    private Files() {
    }

    public static byte[] readBytes(java.io.File p0) {
        return kotlin.io.FilesKt.readBytes(p0);
    }
}
