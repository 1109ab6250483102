// Compose UI stand-in, Layouts: FlowRow(modifier, horizontal, vertical, maxItems, maxLines, overflow, content).
package app.compose.layout;

public interface FlowLayouts
{
    static void flowRow(Object p0, Object p1, Object p2, int p3, int p4, Object p5, Object p6, Object p7, int p8, int p9)
    {
        standin.Ui.call("app.compose.layout.FlowLayouts.flowRow", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
