// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface b_2
{
    static standin.ValueAll a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        return standin.Ui.value("r.b_2.a", p0, p1, p2, p3, p4, p5, p6);
    }
    static standin.ValueAll b(Object p0, Object p1)
    {
        return standin.Ui.value("r.b_2.b", p0, p1);
    }
}
