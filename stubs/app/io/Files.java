// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.io;

public final class Files {
    private Files() {
    }

    public static java.lang.String readText(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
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
