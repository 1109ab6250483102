// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public interface OffsetUtils
{
    // Offset.x of a packed offset: the float bits in the top 32 bits
    static float getX(long p0)
    {
        return Float.intBitsToFloat((int) (p0 >> 32));
    }
}
