// Compose UI stand-in, Shape / Dp / units / geometry.
package w;

public interface e_2
{
    standin.ValueAll a = standin.Ui.value("w.e_2.a");
    static standin.ValueAll a(Object p0)
    {
        return standin.Ui.value("w.e_2.a", p0);
    }
    static standin.ValueAll c(Object p0, Object p1)
    {
        return standin.Ui.value("w.e_2.c", p0, p1);
    }
}
