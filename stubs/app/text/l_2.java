// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.text;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    @SuppressWarnings("unchecked")
    public static java.util.List<java.lang.String> R0(java.lang.CharSequence p0, java.lang.String[] p1, int p2, int mask) {
        return (java.util.List<java.lang.String>) StringsKt.split(p0, p1, false, (mask & 4) != 0 ? 0 : p2);
    }
}
