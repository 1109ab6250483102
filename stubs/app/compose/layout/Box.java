// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface Box
{
    static standin.PolicyAll boxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.Box.boxMeasurePolicy", p0, p1);
    }
    static standin.PolicyAll boxPolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.Box.boxPolicy", p0, p1);
    }
    static standin.PolicyAll measurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.Box.measurePolicy", p0, p1);
    }
    static standin.PolicyAll rememberBoxMeasurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("app.compose.layout.Box.rememberBoxMeasurePolicy", p0, p1);
    }
    static void empty(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("app.compose.layout.Box.empty", p0, p1, p2);
    }
    static void box(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("app.compose.layout.Box.box", p0, p1, p2);
    }
    static void Box(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("app.compose.layout.Box.Box", p0, p1, p2);
    }
    // an empty Box(modifier)
    static standin.ValueAll emptyBox(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.compose.layout.Box.emptyBox", p0, p1, p2);
    }
    // Box(modifier) with no content under this name
    static standin.ValueAll show(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.compose.layout.Box.show", p0, p1, p2);
    }
}
