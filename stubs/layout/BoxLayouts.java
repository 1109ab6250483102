// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface BoxLayouts
{
    static standin.PolicyAll measurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("layout.BoxLayouts.measurePolicy", p0, p1);
    }
}
