// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package d2;

public final class r_2 {
    private r_2() {
    }

    public static java.lang.Double f0(java.lang.String p0) {
        return kotlin.text.StringsKt.toDoubleOrNull(p0);
    }
}
