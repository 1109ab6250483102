// Adapter under a minified name for tink's PrimitiveSet.Entry (tink 1.24.0): c is the output prefix.
package s1;

public final class k_2 {
    public final Object fullPrimitive;
    public final Object primitive;
    public final byte[] c;
    public final Object status;
    public final Object outputPrefixType;
    public final int keyId;
    public final String keyType;
    public final b_2 key;

    public k_2(Object fullPrimitive, Object primitive, byte[] prefix, Object status, Object outputPrefixType, int keyId, String keyType, b_2 key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.c = prefix;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.keyType = keyType;
        this.key = key;
    }
}
