// Adapter under a minified name for com.google.crypto.tink.util.Bytes (tink 1.24.0): an immutable byte
// string compared by content.
package G1;

public final class a_2 {
    public final com.google.crypto.tink.util.Bytes bytes;

    public a_2(byte[] data) {
        this.bytes = com.google.crypto.tink.util.Bytes.copyFrom(data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && bytes.equals(((a_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
