// Adapter under a minified name for com.google.crypto.tink.mac.HmacParameters (tink 1.24.0): key size, tag
// size, variant and hash type, once VaultManager.buildParameters has checked them.
package A1;

public final class o_2 {
    public final Object keySize;
    public final Object tagSize;
    public final f variant;
    public final f hashType;

    public o_2(int keySize, int tagSize, f variant, f hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
