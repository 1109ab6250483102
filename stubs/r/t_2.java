// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface t_2
{
    static standin.PolicyAll a(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("r.t_2.a", p0, p1, p2, p3);
    }
}
