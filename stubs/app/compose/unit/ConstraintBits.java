// Compose UI stand-in, Constraints: a packed long of min/max width and height, 16 bits each
// (0xFFFF is an unbounded maximum, Integer.MAX_VALUE).
package app.compose.unit;

public class ConstraintBits
{
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight)
    {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }
    private static long field(int value)
    {
        return value == Integer.MAX_VALUE ? 0xFFFFL : Math.min(value, 0xFFFE) & 0xFFFFL;
    }
    private static int value(long constraints, int shift)
    {
        int v = (int) (constraints >>> shift & 0xFFFFL);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }
    public static int minWidth(long constraints)
    {
        return value(constraints, 0);
    }
    public static int maxWidth(long constraints)
    {
        return value(constraints, 16);
    }
    public static int minHeight(long constraints)
    {
        return value(constraints, 32);
    }
    public static int maxHeight(long constraints)
    {
        return value(constraints, 48);
    }
    public static boolean hasBoundedWidth(long constraints)
    {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }
    public static boolean hasBoundedHeight(long constraints)
    {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
