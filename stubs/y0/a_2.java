// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public class a_2
{
    public a_2(Object p0, Object p1)
    {
        standin.Ui.call("y0.a_2.<init>", p0, p1);
    }
}
