// Compose UI stand-in, Graphics / DrawScope.
package app.canvas;

public class GraphicsLayerScope
{
    public drawing.CanvasScope density = new drawing.CanvasScope() {};
    public java.lang.Object size = null;
    public standin.ValueAll setAlpha(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setAlpha", this, p0);
    }
    public standin.ValueAll setRotationZ(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setRotationZ", this, p0);
    }
    public standin.ValueAll setScaleX(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setScaleX", this, p0);
    }
    public standin.ValueAll setScaleY(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setScaleY", this, p0);
    }
    public standin.ValueAll setShadowElevation(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setShadowElevation", this, p0);
    }
    public standin.ValueAll setTransformOrigin(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setTransformOrigin", this, p0);
    }
}
