// Adapter under a minified name for com.google.crypto.tink.mac.HmacParameters.HashType (tink 1.24.0):
// g SHA1, h SHA224, i SHA256, j SHA384, k SHA512.
package A1;

public final class f {
    public static final f g = new f(com.google.crypto.tink.mac.HmacParameters.HashType.SHA1);
    public static final f h = new f(com.google.crypto.tink.mac.HmacParameters.HashType.SHA224);
    public static final f i = new f(com.google.crypto.tink.mac.HmacParameters.HashType.SHA256);
    public static final f j = new f(com.google.crypto.tink.mac.HmacParameters.HashType.SHA384);
    public static final f k = new f(com.google.crypto.tink.mac.HmacParameters.HashType.SHA512);

    public final com.google.crypto.tink.mac.HmacParameters.HashType hashType;

    private f(com.google.crypto.tink.mac.HmacParameters.HashType hashType) {
        this.hashType = hashType;
    }

    @Override
    public String toString() {
        return hashType.toString();
    }
}
