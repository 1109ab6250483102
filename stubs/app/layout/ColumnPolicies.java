// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.layout;

public interface ColumnPolicies
{
    static standin.PolicyAll columnPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.layout.ColumnPolicies.columnPolicy", p0, p1, p2, p3);
    }
}
