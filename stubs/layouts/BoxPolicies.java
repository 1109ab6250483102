// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layouts;

public interface BoxPolicies
{
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("layouts.BoxPolicies.boxMeasurePolicy", p0, p1);
    }
}
