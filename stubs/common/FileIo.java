// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.io.FilesKt) under the name the app's code uses.
package common;

public final class FileIo {
    private FileIo() {
    }

    public static void write(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
