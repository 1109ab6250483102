// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public class s_2
{
    public java.lang.Object a = null;
    public A0.o_2 b = null;
    public long b()
    {
        return standin.Ui.longValue("r.s_2.b", this);
    }
}
