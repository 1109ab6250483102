// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package P2;

public final class U_2 {
    private U_2() {
    }

    public static void t(java.io.File p0, java.lang.String p1) {
        kotlin.io.FilesKt.writeText(p0, p1, kotlin.text.Charsets.UTF_8);
    }
}
