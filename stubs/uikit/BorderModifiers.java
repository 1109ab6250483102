// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package uikit;

public interface BorderModifiers
{
    // Modifier.border(width, color, shape)
    static standin.ModifierAll border(Object p0, float p1, long p2, Object p3)
    {
        return app.farm.K_2.P(p0, p1, p2, p3);
    }
}
