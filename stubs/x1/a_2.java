// Adapter under a minified name for com.google.crypto.tink.aead.AeadConfig (tink 1.24.0): reading a
// registers the AEAD key managers and wrapper.
package x1;

public final class a_2 {
    public static final int a;

    static {
        try {
            com.google.crypto.tink.aead.AeadConfig.register();
        } catch (java.security.GeneralSecurityException failure) {
            throw new ExceptionInInitializerError(failure);
        }
        a = 0;
    }

    private a_2() {
    }
}
