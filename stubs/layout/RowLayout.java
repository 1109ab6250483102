// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface RowLayout
{
    static standin.PolicyAll rememberRowMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("layout.RowLayout.rememberRowMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rowPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("layout.RowLayout.rowPolicy", p0, p1, p2, p3);
    }
}
