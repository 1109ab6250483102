// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layouts;

public interface RowPolicies
{
    static standin.PolicyAll rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("layouts.RowPolicies.rowMeasurePolicy", p0, p1, p2, p3);
    }
}
