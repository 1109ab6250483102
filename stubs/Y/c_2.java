// Compose UI stand-in, Shape / Dp / units / geometry.
package Y;

public class c_2
{
    public java.lang.Object a = null;
    public c_2(Object p0)
    {
        standin.Ui.call("Y.c_2.<init>", p0);
    }
    public static float e(Object p0)
    {
        return standin.Ui.floatValue("Y.c_2.e", p0);
    }
    public static float f(Object p0)
    {
        return standin.Ui.floatValue("Y.c_2.f", p0);
    }
}
