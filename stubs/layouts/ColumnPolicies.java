// Compose UI stand-in, ColumnPolicies.
package layouts;

public interface ColumnPolicies
{
    static standin.PolicyAll columnMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("layouts.ColumnPolicies.columnMeasurePolicy", p0, p1, p2, p3);
    }
}
