// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface ColumnLayout
{
    static standin.PolicyAll Column(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.Column", p0, p1, p2, p3);
    }
    static standin.PolicyAll column(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.column", p0, p1, p2, p3);
    }
    static standin.PolicyAll columnMeasure(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.columnMeasure", p0, p1, p2, p3);
    }
    static standin.PolicyAll columnMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.columnMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll columnPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.columnPolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll measurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.measurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rememberColumnMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.rememberColumnMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rememberColumnPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.ColumnLayout.rememberColumnPolicy", p0, p1, p2, p3);
    }
}
