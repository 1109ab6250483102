// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package S;

public interface a_2
{
    static standin.ModifierAll b(Object p0, Object p1)
    {
        return standin.Ui.modifier("S.a_2.b", p0, p1);
    }
    static standin.ModifierAll d(Object p0, Object p1)
    {
        return standin.Ui.modifier("S.a_2.d", p0, p1);
    }
}
