// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowLayouts
{
    static standin.PolicyAll measurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.RowLayouts.measurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.RowLayouts.rowMeasurePolicy", p0, p1, p2, p3);
    }
}
