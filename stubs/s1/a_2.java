// Adapter under a minified name for com.google.crypto.tink.Aead (tink 1.24.0): a encrypt, b decrypt.
package s1;

import java.security.GeneralSecurityException;

public final class a_2 {
    private final com.google.crypto.tink.Aead aead;

    public a_2(com.google.crypto.tink.Aead aead) {
        this.aead = aead;
    }

    public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
