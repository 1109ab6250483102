// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface Spacer
{
    static standin.ValueAll box(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        return standin.Ui.value("app.compose.layout.Spacer.box", p0, p1, p2, p3, p4, p5, p6);
    }
    static standin.ValueAll Spacer(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.Spacer", p0, p1);
    }
    static standin.ValueAll b(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.b", p0, p1);
    }
    static standin.ValueAll draw(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.draw", p0, p1);
    }
    static standin.ValueAll place(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.place", p0, p1);
    }
    static standin.ValueAll render(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.render", p0, p1);
    }
    static standin.ValueAll show(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.show", p0, p1);
    }
    static standin.ValueAll spacer(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacer.spacer", p0, p1);
    }
    static void layout(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        standin.Ui.call("app.compose.layout.Spacer.layout", p0, p1, p2, p3, p4, p5, p6);
    }
    // BoxWithConstraints(modifier, alignment, propagateMinConstraints, content)
    static void boxWithConstraints(Object p0, Object p1, boolean p2, Object p3, Object p4, int p5, int p6)
    {
        standin.Ui.call("app.compose.layout.Spacer.boxWithConstraints", p0, p1, p2, p3, p4, p5, p6);
    }
}
