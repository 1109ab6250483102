// Adapter under a minified name for com.google.crypto.tink.proto.OutputPrefixType (tink 1.24.0): the same
// constants in the same order, so ordinal() matches the proto enum's.
package E1;

public enum r0_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED;

    public static r0_2 of(com.google.crypto.tink.proto.OutputPrefixType type) {
        return values()[type.ordinal()];
    }
}
