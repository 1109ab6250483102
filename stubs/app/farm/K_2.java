// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.farm;

public interface K_2
{
    static standin.ModifierAll P(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("app.farm.K_2.P", p0, p1, p2, p3);
    }
    // KeyEventType equality
    static boolean X(int p0, int p1)
    {
        return p0 == p1;
    }
}
