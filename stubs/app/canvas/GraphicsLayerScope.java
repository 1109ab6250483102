// Compose UI stand-in, Graphics / DrawScope.
package app.canvas;

public class GraphicsLayerScope
{
    public drawing.CanvasScope density = new drawing.CanvasScope() {};
    public LayerSize size = new LayerSize();
    // the layer's size in pixels; the stand-in lays nothing out, so it is 0 by 0
    public static class LayerSize
    {
        public float width;
        public float height;
        public float getWidth()
        {
            return width;
        }
        public float getHeight()
        {
            return height;
        }
    }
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
    public standin.ValueAll setTranslationY(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setTranslationY", this, p0);
    }
    public standin.ValueAll setTransformOrigin(Object p0)
    {
        return standin.Ui.value("app.canvas.GraphicsLayerScope.setTransformOrigin", this, p0);
    }
}
