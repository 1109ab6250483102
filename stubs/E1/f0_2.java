// Adapter under a minified name for com.google.crypto.tink.proto.Keyset.Key (tink 1.24.0): C key data,
// D key id, E output prefix type, F status.
package E1;

public final class f0_2 {
    public final com.google.crypto.tink.proto.Keyset.Key key;

    public f0_2(com.google.crypto.tink.proto.Keyset.Key key) {
        this.key = key;
    }

    public KeyData C() {
        return new KeyData(key.getKeyData());
    }

    public int D() {
        return key.getKeyId();
    }

    public r0_2 E() {
        return r0_2.of(key.getOutputPrefixType());
    }

    public Z_2 F() {
        return Z_2.of(key.getStatus());
    }

    /** Stands in for com.google.crypto.tink.proto.KeyData: D type URL, E value, C key material type. */
    public static final class KeyData {
        public final com.google.crypto.tink.proto.KeyData data;

        public KeyData(com.google.crypto.tink.proto.KeyData data) {
            this.data = data;
        }

        public String D() {
            return data.getTypeUrl();
        }

        public com.google.protobuf.ByteString E() {
            return data.getValue();
        }

        public com.google.crypto.tink.proto.KeyData.KeyMaterialType C() {
            return data.getKeyMaterialType();
        }
    }
}
