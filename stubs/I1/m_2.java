// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static String J0(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static byte[] D0(int p0, int p1, byte[] p2) {
        return ArraysKt.copyOfRange(p2, p0, p1);
    }
}
