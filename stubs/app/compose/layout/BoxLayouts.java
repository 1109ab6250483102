// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface BoxLayouts
{
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayouts.boxMeasurePolicy", p0, p1);
    }
}
