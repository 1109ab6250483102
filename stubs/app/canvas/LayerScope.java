// Compose UI stand-in, Graphics / DrawScope: the graphics layer scope under another name.
package app.canvas;

public interface LayerScope extends androidx.compose.ui.graphics.GraphicsLayerScope
{
    default void setScaleY(float scale)
    {
        standin.Ui.call("app.canvas.LayerScope.setScaleY", this, scale);
    }

    default void setAlpha(float alpha)
    {
        standin.Ui.call("app.canvas.LayerScope.setAlpha", this, alpha);
    }
}
