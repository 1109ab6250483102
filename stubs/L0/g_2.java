// Compose UI stand-in, Text / TextStyle / font / sp.
package L0;

public class g_2
{
    public g_2(Object p0)
    {
        standin.Ui.call("L0.g_2.<init>", p0);
    }
    public static standin.ValueAll a(Object p0)
    {
        return standin.Ui.value("L0.g_2.a", p0);
    }
}
