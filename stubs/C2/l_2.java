// Stand-in for an R8-merged class: an activity-result contract (new l_2(kind)), Compose's RectangleShape
// (Z.p_2.a_3), the Compose Brush gradient helpers and okio's ByteString.of. Each caller uses its own part.
package C2;

public class l_2 extends standin.UiValue
{
    // which merged contract this is (26: the runtime-permission request)
    public final int kind;

    public l_2(int kind)
    {
        super("C2.l_2", new Object[]{kind});
        this.kind = kind;
    }

    public l_2(String name)
    {
        super(name, null);
        this.kind = -1;
    }

    // Brush.verticalGradient(colors)
    public static Z.F_2 q(Object colors)
    {
        return new Z.F_2(colors, null, 0L, Float.POSITIVE_INFINITY, 0);
    }

    // Brush.verticalGradient(colorStops)
    public static Z.F_2 r(Object colorStops)
    {
        return new Z.F_2(colorStops, null, 0L, Float.POSITIVE_INFINITY, 0);
    }

    // Brush.horizontalGradient(colors)
    public static Z.F_2 k(Object colors)
    {
        return new Z.F_2(colors, null, 0L, Float.POSITIVE_INFINITY, 0);
    }

    // Brush.linearGradient(colors)
    public static Z.F_2 l(Object colors)
    {
        return new Z.F_2(colors, null, 0L, Float.POSITIVE_INFINITY, 0);
    }

    // Brush.radialGradient(colors, center, radius) with its default mask
    public static Z.F_2 p(Object colors, long center, float radius, int mask)
    {
        return new Z.F_2(colors, null, center, radius, 0);
    }

    // ByteString.of(bytes): a copy of the bytes
    public static m_2 n(byte[] bytes)
    {
        return new m_2(bytes.clone());
    }
}
