// Adapter under a minified name for com.google.crypto.tink.internal.MutableSerializationRegistry (tink
// 1.24.0): b is the global instance, a parses a key serialization with the legacy fallback, which keeps
// the serialization itself as the key.
package z1;

public final class i_2 {
    public static final i_2 b = new i_2();

    public s1.b_2 a(p_2 serialization) {
        return new s1.b_2(serialization);
    }
}
