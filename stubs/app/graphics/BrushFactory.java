// Compose UI stand-in, Color / Brush.
package app.graphics;

public interface BrushFactory
{
    static int a(Object p0)
    {
        return standin.Ui.intValue("app.graphics.BrushFactory.a", p0);
    }
    // Brush.radialGradient(colors, center, radius) with its default mask
    static Z.F_2 radialGradient(Object colors, long center, float radius, int mask)
    {
        return C2.l_2.p(colors, center, radius, mask);
    }
}
