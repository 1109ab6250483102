// Stands in for the Ed25519 signature verifier that ServerResponses.verifySignature uses; hands on to
// tink's Ed25519Verify.
package H2;

import java.io.ByteArrayOutputStream;

public class a_2 {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public void reset() {
        data.reset();
    }

    public void write(byte[] bytes, int offset, int length) {
        data.write(bytes, offset, length);
    }

    /** True when signature is a valid Ed25519 signature of the written bytes under publicKey. */
    public boolean b(A0.G_2 publicKey, byte[] signature) {
        try {
            new com.google.crypto.tink.subtle.Ed25519Verify(publicKey.encoded).verify(signature, data.toByteArray());
            return true;
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }
}
