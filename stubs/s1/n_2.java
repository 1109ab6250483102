// Adapter under a minified name for com.google.crypto.tink.Registry (tink 1.24.0): g registers the AEAD
// wrapper, e the AES-SIV key manager; both hand on to the served configs.
package s1;

import java.security.GeneralSecurityException;

public final class n_2 {
    private n_2() {
    }

    public static void g(Object wrapper) throws GeneralSecurityException {
        com.google.crypto.tink.aead.AeadConfig.register();
    }

    public static void e(t1.e_2 keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        com.google.crypto.tink.daead.DeterministicAeadConfig.register();
    }
}
