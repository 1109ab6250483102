// Compose UI stand-in, Graphics / DrawScope: its draw context and layout direction (the stand-in draws
// left to right).
package node;

public class DrawScope
{
    public draw.DrawContext drawContext = new draw.DrawContext();
    public unit.FontKey getLayoutDirection()
    {
        return unit.FontKey.Ltr;
    }
}
