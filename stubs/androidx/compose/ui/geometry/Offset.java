// Compose UI stand-in, geometry: Offset under its real name, the packed (x, y) pair of Y.c_2.
package androidx.compose.ui.geometry;

public class Offset extends Y.c_2
{
    public static final Offset Zero = new Offset(0L);
    public Offset(long packedValue)
    {
        super(packedValue);
    }
    public float getX()
    {
        return Float.intBitsToFloat((int) (a >> 32));
    }
    public float getY()
    {
        return Float.intBitsToFloat((int) a);
    }
    @Override
    public boolean equals(Object other)
    {
        return other instanceof Offset && ((Offset) other).a == a;
    }
    @Override
    public int hashCode()
    {
        return Long.hashCode(a);
    }
}
