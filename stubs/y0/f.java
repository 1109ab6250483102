// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public class f
{
    public f(Object p0)
    {
        standin.Ui.call("y0.f.<init>", p0);
    }
}
