// Stands in for kotlin.text.Charsets (kotlin-stdlib 2.1.0) under the name the app's code uses.
package d2;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
