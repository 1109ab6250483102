// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface n_2
{
    static standin.PolicyAll a(Object p0, Object p1, Object p2)
    {
        return standin.Ui.policy("r.n_2.a", p0, p1, p2);
    }
    static standin.PolicyAll e(Object p0, Object p1)
    {
        return standin.Ui.policy("r.n_2.e", p0, p1);
    }
}
