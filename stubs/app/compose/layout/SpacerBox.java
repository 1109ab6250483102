// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface SpacerBox
{
    static standin.ValueAll Spacer(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.SpacerBox.Spacer", p0, p1);
    }
    static standin.ValueAll render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.compose.layout.SpacerBox.render", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static standin.ValueAll spacer(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.compose.layout.SpacerBox.spacer", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static void box(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("app.compose.layout.SpacerBox.box", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static void layout(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("app.compose.layout.SpacerBox.layout", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static void FlowRow(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("app.compose.layout.SpacerBox.FlowRow", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static standin.ValueAll flowRow(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.compose.layout.SpacerBox.flowRow", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    // FlowRow(modifier, arrangements, max items, max lines, overflow, content) under this name
    static standin.ValueAll Box(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.compose.layout.SpacerBox.Box", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
