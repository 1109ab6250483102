// Kotlin stdlib alias: RangesKt.coerceIn.
package app.bounds;

public final class Bounds
{
    public static long coerceIn(long value, long min, long max)
    {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
