// Adapter under a minified name for com.google.crypto.tink.internal.ProtoParametersSerialization (tink
// 1.24.0); c is ProtoKeySerialization.create(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement).
package z1;

public final class o_2 {
    private o_2() {
    }

    public static p_2 c(Object typeUrl, Object value, Object keyMaterialType, Object outputPrefixType, Integer idRequirement) {
        return new p_2(String.valueOf(typeUrl), value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
