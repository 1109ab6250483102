// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package S1;

public final class l_2 {
    private l_2() {
    }

    public static java.io.File R0(java.io.File source, java.io.File target, boolean overwrite) {
        return kotlin.io.FilesKt.copyTo(source, target, overwrite, 8192);
    }

    public static java.lang.String W0(java.io.File p0, java.nio.charset.Charset p1) {
        return kotlin.io.FilesKt.readText(p0, p1);
    }

    // readText(file) with the default charset, UTF-8
    public static java.lang.String U0(java.io.File p0) {
        return kotlin.io.FilesKt.readText(p0, kotlin.text.Charsets.UTF_8);
    }
}
