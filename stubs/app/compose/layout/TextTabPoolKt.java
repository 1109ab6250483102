// Compose UI stand-in, Layouts: FlowRow(modifier, horizontal, vertical, maxItems, maxLines, overflow, content) under
// another name (the throne war's tab row); hands on to FlowRows.flowRow, whose content lambda draws the tabs.
package app.compose.layout;

public interface TextTabPoolKt
{
    static void drawTextTab(Object p0, Object p1, Object p2, int p3, int p4, Object p5, Object p6, Object p7, int p8, int p9)
    {
        FlowRows.flowRow(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
