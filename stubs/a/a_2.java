// Stands in for the kotlin-stdlib 2.1.0 members (kotlin.ranges.RangesKt, JvmClassMappingKt) merged into a.a_2,
// a mixed Compose/stdlib class; only the stdlib members are here.
package a;

public final class a_2 {
    private a_2() {
    }

    public static a2.e_2 W0(int p0, int p1) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(p0, p1);
        return new a2.e_2(range.getFirst(), range.getLast());
    }

    public static long e0(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static float g0(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static long h0(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static double j0(double p0, double p1, double p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static float k0(float p0, float p1, float p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int l0(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static long m0(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static Class D0(kotlin.reflect.KClass p0) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(p0);
    }

    // Size(width, height), packed as float bits (width high, height low)
    public static long F(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    // IntSize(width, height), packed as ints (width high, height low)
    public static long p(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
