// Compose UI stand-in, Scroll / Lazy.
package B;

public class C0_2
{
    public C0_2(Object p0, Object p1)
    {
        standin.Ui.call("B.C0_2.<init>", p0, p1);
    }
}
