// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public interface OffsetMath
{
    // Offset.x of a packed offset: the float bits in the top 32 bits
    static float xOf(long p0)
    {
        return Float.intBitsToFloat((int) (p0 >> 32));
    }
    // Offset.y of a packed offset: the float bits in the low 32 bits
    static float yOf(long p0)
    {
        return Float.intBitsToFloat((int) p0);
    }
}
