// Adapter under a minified name for com.google.crypto.tink.proto.KeyStatusType (tink 1.24.0): the same
// constants in the same order.
package E1;

public enum Z_2 {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED, UNRECOGNIZED;

    public static Z_2 of(com.google.crypto.tink.proto.KeyStatusType status) {
        return values()[status.ordinal()];
    }
}
