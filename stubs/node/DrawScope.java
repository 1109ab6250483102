// Compose UI stand-in, Graphics / DrawScope.
package node;

public class DrawScope
{
    public draw.CanvasScope drawContext = null;
    public standin.ValueAll getLayoutDirection()
    {
        return standin.Ui.value("node.DrawScope.getLayoutDirection", this);
    }
}
