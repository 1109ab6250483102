// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toDoubleOrNull: the number the text spells, or null. */
}
