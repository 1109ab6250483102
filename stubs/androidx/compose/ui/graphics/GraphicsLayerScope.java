// Compose UI stand-in, Graphics / DrawScope.
package androidx.compose.ui.graphics;

public interface GraphicsLayerScope
{
    default standin.ValueAll setScaleX(Object p0)
    {
        return standin.Ui.value("androidx.compose.ui.graphics.GraphicsLayerScope.setScaleX", this, p0);
    }
}
