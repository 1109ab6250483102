// Compose UI stand-in, Scroll / Lazy.
package B;

public class N_2
{
    public N_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("B.N_2.<init>", p0, p1, p2);
    }
}
