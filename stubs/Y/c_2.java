// Compose UI stand-in, Shape / Dp / units / geometry.
package Y;

public class c_2
{
    // the packed offset (x in the high 32 bits, y in the low 32 bits, as float bits)
    public long a;
    public c_2(long p0)
    {
        a = p0;
        standin.Ui.call("Y.c_2.<init>", p0);
    }
    public static float e(Object p0)
    {
        return standin.Ui.floatValue("Y.c_2.e", p0);
    }
    public static float f(Object p0)
    {
        return standin.Ui.floatValue("Y.c_2.f", p0);
    }
    // Offset.plus: the sum of two packed offsets
    public static long h(long p0, long p1)
    {
        float x = Float.intBitsToFloat((int) (p0 >> 32)) + Float.intBitsToFloat((int) (p1 >> 32));
        float y = Float.intBitsToFloat((int) p0) + Float.intBitsToFloat((int) p1);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
