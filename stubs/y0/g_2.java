// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public class g_2
{
    public g_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("y0.g_2.<init>", p0, p1, p2);
    }
}
