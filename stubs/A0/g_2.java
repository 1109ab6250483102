// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class g_2
{
    public java.lang.Object a = null;
    public g_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("A0.g_2.<init>", p0, p1, p2);
    }
}
