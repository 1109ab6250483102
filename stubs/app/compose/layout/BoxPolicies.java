// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface BoxPolicies
{
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.BoxPolicies.boxMeasurePolicy", p0, p1);
    }
}
