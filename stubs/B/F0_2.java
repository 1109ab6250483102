// Compose UI stand-in, Scroll / Lazy.
package B;

public class F0_2
{
    public long f_2 = 0L;
    public java.lang.Object g = null;
    public F0_2(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.call("B.F0_2.<init>", p0, p1, p2, p3);
    }
}
