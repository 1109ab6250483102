// Compose UI stand-in, geometry: two floats packed as Compose packs a Size or CornerRadius (first above second).
package app.shapes;

public final class ShapeUtils
{
    private ShapeUtils()
    {
    }

    public static long packFloatPair(float first, float second)
    {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
