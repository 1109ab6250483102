// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class Q_2
{
    public Q_2(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("Z.Q_2.<init>", p0, p1, p2);
    }
}
