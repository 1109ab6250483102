// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.kvk3;

public final class d {
    private d() {
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }
}
