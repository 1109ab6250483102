// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package textutil;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }
}
