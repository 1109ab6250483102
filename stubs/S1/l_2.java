// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package S1;

public final class l_2 {
    private l_2() {
    }

    public static boolean S0(java.io.File p0) {
        return kotlin.io.FilesKt.deleteRecursively(p0);
    }

    public static java.lang.String W0(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
    }
}
