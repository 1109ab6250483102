// Compose UI stand-in, geometry: RectKt.
package w2;

public final class l_2
{
    // Rect(offset, size) from a packed offset and a packed size
    public static Y.d n(long offset, long size)
    {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Y.d(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
