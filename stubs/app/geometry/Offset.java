// Compose UI stand-in, Shape / Dp / units / geometry: Offset, two floats packed in a long (x high, y low).
package app.geometry;

public class Offset
{
    public final long packed;

    public Offset(long packed)
    {
        this.packed=packed;
    }

    // the sum of two packed offsets, x with x and y with y
    public static long plus(long a,long b)
    {
        float x=Float.intBitsToFloat((int)(a>>32))+Float.intBitsToFloat((int)(b>>32));
        float y=Float.intBitsToFloat((int)a)+Float.intBitsToFloat((int)b);
        return (((long)Float.floatToRawIntBits(x))<<32)|(((long)Float.floatToRawIntBits(y))&4294967295L);
    }
}
