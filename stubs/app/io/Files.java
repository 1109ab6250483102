// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.io;

public final class Files {
    private Files() {
    }

    public static boolean deleteRecursively(java.io.File p0) {
        return kotlin.io.FilesKt.deleteRecursively(p0);
    }

    public static byte[] readAllBytes(java.io.File p0) {
        return kotlin.io.FilesKt.readBytes(p0);
    }

    public static java.io.File relativeTo(java.io.File p0, java.io.File p1) {
        return kotlin.io.FilesKt.relativeTo(p0, p1);
    }

    public static java.lang.String readText(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
    }

    public static void writeBytes(java.io.File p0, byte[] p1) {
        kotlin.io.FilesKt.writeBytes(p0, p1);
    }

    public static void writeText(java.io.File p0, java.lang.String p1, java.nio.charset.Charset p2) {
        kotlin.io.FilesKt.writeText(p0, p1, p2);
    }

    public static boolean copyRecursively(java.io.File p0, java.io.File p1, boolean p2) {
        // The default onError: the error is thrown.
        return kotlin.io.FilesKt.copyRecursively(p0, p1, p2, (file, error) -> {
            throw Files.<RuntimeException>sneakyThrow(error);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
