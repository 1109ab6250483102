// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class j_2
{
    public android.graphics.DashPathEffect a = null;
    public j_2(Object p0)
    {
        standin.Ui.call("Z.j_2.<init>", p0);
        if (p0 instanceof android.graphics.DashPathEffect) {
            this.a = (android.graphics.DashPathEffect) p0;
        }
    }
}
