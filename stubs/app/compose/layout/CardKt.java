// Compose UI stand-in, Layouts: FlowRow under the name the gold miner's shop card calls (modifier, horizontal and
// vertical arrangement, max items per row, max lines, overflow, content, composer, changed, default).
package app.compose.layout;

public interface CardKt
{
    static void CardLayout(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        FlowRowLayout.flowRow(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
