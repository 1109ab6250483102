// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.layout;

public interface BoxPolicies
{
    static standin.PolicyAll boxPolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.layout.BoxPolicies.boxPolicy", p0, p1);
    }
}
