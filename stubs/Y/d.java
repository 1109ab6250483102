// Compose UI stand-in, Shape / Dp / units / geometry.
package Y;

public class d
{
    public java.lang.Object a = null;
    public A0.o_2 b = null;
    public long c = 0L;
    public int d_2 = 0;
    public standin.ValueAll c()
    {
        return standin.Ui.value("Y.d.c", this);
    }
    public java.lang.Number d()
    {
        return (java.lang.Number) standin.Ui.as(java.lang.Number.class, "Y.d.d", this);
    }
}
