// Compose UI stand-in, Graphics / DrawScope: packed int offsets and clipping a draw transform to a layout.
package app.widgets;

public interface DrawHelpers
{
    // IntOffset(x, y): x in the high 32 bits, y in the low
    static long intOffset(int x, int y)
    {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    static void clipToLayout(Object transform, Object layout)
    {
        standin.Ui.call("app.widgets.DrawHelpers.clipToLayout", transform, layout);
    }
}
