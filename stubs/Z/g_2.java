// Compose UI stand-in, Image / Painter / Icon.
package Z;

public class g_2 extends app.canvas.Painter
{
    public java.lang.Object a = null;
    public g_2(Object p0)
    {
        super(p0);
        standin.Ui.call("Z.g_2.<init>", p0);
    }
}
