// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface d0_2
{
    static standin.PolicyAll b(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("r.d0_2.b", p0, p1, p2, p3);
    }
}
