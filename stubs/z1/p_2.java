// Adapter under a minified name for com.google.crypto.tink.internal.ProtoKeySerialization (tink 1.24.0):
// a key as type URL, serialized value, key material type, output prefix type and id requirement.
package z1;

public final class p_2 {
    public final String typeUrl;
    public final Object value;
    public final Object keyMaterialType;
    public final Object outputPrefixType;
    public final Integer idRequirement;

    public p_2(String typeUrl, Object value, Object keyMaterialType, Object outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
