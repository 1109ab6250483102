// One minified name, two meanings in the app's files: Compose UI stand-in geometry (RectKt) and a kotlin-stdlib 2.1.0
// facade function (named regex groups) handed on to the served library.
package w2;

public final class l_2
{
    // Rect(offset, size) from a packed offset and a packed size
    public static Y.d n(long offset, long size)
    {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Y.d(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    // IntOffset(x, y), packed
    public static long k(int x, int y)
    {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** groups[name] (MatchNamedGroupCollection.get), null when the group did not take part. */
    public static <T extends d2.d> T w0(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }
}
