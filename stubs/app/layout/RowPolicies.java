// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.layout;

public interface RowPolicies
{
    static standin.PolicyAll rowPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.layout.RowPolicies.rowPolicy", p0, p1, p2, p3);
    }
}
