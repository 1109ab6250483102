// Compose UI stand-in, Graphics / DrawScope.
package b0;

public class g_2
{
    public g_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        standin.Ui.call("b0.g_2.<init>", p0, p1, p2, p3, p4, p5);
    }
}
