// Adapter under a minified name for tink's DeterministicAeadWrapper registration (tink 1.24.0).
package t1;

public final class a_2 {
    private a_2() {
    }

    public static void a() throws java.security.GeneralSecurityException {
        com.google.crypto.tink.daead.DeterministicAeadConfig.register();
    }
}
