// Stands in for kotlin.text.Charsets (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
