// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface LinearPolicies
{
    // the row measure policy (arrangement, vertical alignment)
    static standin.PolicyAll measurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.LinearPolicies.rowMeasurePolicy", p0, p1, p2, p3);
    }
}
