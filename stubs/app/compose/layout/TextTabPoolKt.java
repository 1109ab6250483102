// Compose UI stand-in, Layouts: a row of text tabs; its content lambda draws the tabs.
package app.compose.layout;

public interface TextTabPoolKt
{
    static void drawTextTab(Object p0, Object p1, Object p2, int p3, int p4, Object p5, Object p6, Object p7, int p8, int p9)
    {
        standin.Ui.call("app.compose.layout.TextTabPoolKt.drawTextTab", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
