// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package numbers;

public final class IntParser {
    private IntParser() {
    }

    public static java.lang.Integer toIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }
}
