// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public interface r_2
{
    static standin.ValueAll d(Object p0, Object p1)
    {
        return standin.Ui.value("y0.r_2.d", p0, p1);
    }
}
