// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(java.lang.String p0, java.lang.String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }
}
