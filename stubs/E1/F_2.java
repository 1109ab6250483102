// Adapter under a minified name for com.google.crypto.tink.proto.AesSivKey (tink 1.24.0): the key class
// the AES-SIV key manager is registered for.
package E1;

public final class F_2 {
    public final com.google.crypto.tink.proto.AesSivKey key;

    public F_2(com.google.crypto.tink.proto.AesSivKey key) {
        this.key = key;
    }
}
