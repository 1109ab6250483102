// Compose UI stand-in, Color / Brush.
package Z;

public class F_2
{
    public F_2(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        standin.Ui.call("Z.F_2.<init>", p0, p1, p2, p3, p4);
    }
}
