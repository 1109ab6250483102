// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package y0;

public interface j_2
{
    static standin.ModifierAll a(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("y0.j_2.a", p0, p1, p2);
    }
}
