// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.text.StringsKt) under the name the app's code uses.
package util.strings;

public final class StringsExt {
    private StringsExt() {
    }

    public static CharSequence trim(CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }
}
