// Compose UI stand-in, Layouts / MeasurePolicy / scopes: the ContentScale constants under this alias.
package app.compose.scale;

public interface ScaleModes
{
    ScaleMode FIT = (ScaleMode) standin.Ui.as(ScaleMode.class, "app.compose.scale.ScaleModes.FIT");
}
