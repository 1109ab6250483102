// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface BoxLayout
{
    static standin.PolicyAll Row(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.Row", p0, p1, p2, p3);
    }
    static standin.PolicyAll box(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.box", p0, p1, p2, p3);
    }
    static standin.PolicyAll boxMeasure(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.boxMeasure", p0, p1, p2, p3);
    }
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.boxMeasurePolicy", p0, p1);
    }
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.boxMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll measurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.measurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rememberBoxMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.rememberBoxMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rememberRowMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.rememberRowMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rememberRowPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.rememberRowPolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rowMeasurePolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.rowMeasurePolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll rowPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.rowPolicy", p0, p1, p2, p3);
    }
    static standin.PolicyAll layout(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.layout", p0, p1, p2, p3);
    }
    static standin.PolicyAll createPolicy(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.policy("app.compose.layout.BoxLayout.createPolicy", p0, p1, p2, p3);
    }
}
