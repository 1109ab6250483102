// Compose UI stand-in, Shape / Dp / units / geometry: two ints packed in a long (high 32 bits, low 32 bits).
package app.compose.geometry;

public class Offset
{
    public long packedValue = 0L;
    public Offset(long packedValue)
    {
        this.packedValue = packedValue;
    }
    public static long pack(int first, int second)
    {
        return (long) first << 32 | second & 4294967295L;
    }
}
