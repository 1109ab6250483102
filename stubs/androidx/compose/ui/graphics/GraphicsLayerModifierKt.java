// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.graphics;

public interface GraphicsLayerModifierKt
{
    static standin.ModifierAll graphicsLayer(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer", p0, p1);
    }
}
