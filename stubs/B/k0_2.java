// Compose UI stand-in, Scroll / Lazy.
package B;

public class k0_2
{
    public k0_2(Object p0, Object p1)
    {
        standin.Ui.call("B.k0_2.<init>", p0, p1);
    }
}
