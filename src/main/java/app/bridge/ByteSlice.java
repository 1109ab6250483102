/*
 * Immutable reference to a range of a byte array, settable through either constructor; both fill
 * the same three fields, only the argument order differs.
 */
package app.bridge;

public final class ByteSlice {
    public final byte[] data;
    public final int length;
    public final int offset;

    public ByteSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public ByteSlice(int offset, int length, byte[] data) {
        this.offset = offset;
        this.length = length;
        this.data = data;
    }
}
