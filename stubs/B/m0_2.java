// Compose UI stand-in, Scroll / Lazy.
package B;

public class m0_2
{
    public m0_2(Object p0, Object p1)
    {
        standin.Ui.call("B.m0_2.<init>", p0, p1);
    }
}
