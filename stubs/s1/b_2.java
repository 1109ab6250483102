// Adapter under a minified name, R8-merged in tink 1.24.0: the static field a is CryptoFormat.RAW_PREFIX,
// the static a(name) is KeyTemplates.get(name), and an instance stands for a parsed key.
package s1;

import java.security.GeneralSecurityException;

public class b_2 {
    public static final byte[] a = new byte[0];

    public final Object key;

    public b_2(Object key) {
        this.key = key;
    }

    public static com.google.crypto.tink.KeyTemplate a(String name) throws GeneralSecurityException {
        return com.google.crypto.tink.KeyTemplates.get(name);
    }
}
