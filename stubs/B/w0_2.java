// Compose UI stand-in, Scroll / Lazy.
package B;

public class w0_2
{
    public w0_2(Object p0, Object p1)
    {
        standin.Ui.call("B.w0_2.<init>", p0, p1);
    }
}
