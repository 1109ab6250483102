// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.io.ByteStreamsKt) under the name the app's code uses.
package app.battle;

public final class c_2 {
    private c_2() {
    }

    public static byte[] g0(java.io.InputStream p0) {
        return kotlin.io.ByteStreamsKt.readBytes(p0);
    }
}
