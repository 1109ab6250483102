// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface FlowRows
{
    // FlowRow(modifier, horizontal and vertical arrangement, max items, max lines, overflow, content)
    static standin.ValueAll flowRow(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.compose.layout.FlowRows.flowRow", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
