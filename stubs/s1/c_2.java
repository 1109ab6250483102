// Adapter under a minified name for com.google.crypto.tink.DeterministicAead (tink 1.24.0): a encrypts
// deterministically, b decrypts.
package s1;

import java.security.GeneralSecurityException;

public final class c_2 {
    private final com.google.crypto.tink.DeterministicAead daead;

    public c_2(com.google.crypto.tink.DeterministicAead daead) {
        this.daead = daead;
    }

    public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return daead.encryptDeterministically(plaintext, associatedData);
    }

    public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return daead.decryptDeterministically(ciphertext, associatedData);
    }
}
