// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class j_2
{
    public java.lang.Object a = null;
    public j_2(Object p0)
    {
        standin.Ui.call("Z.j_2.<init>", p0);
    }
}
