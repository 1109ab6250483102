// Compose UI stand-in, Image: the content scales.
package app.compose.scale;

public interface ScaleModes
{
    app.compose.scale.ScaleMode FIT = (app.compose.scale.ScaleMode) standin.Ui.as(app.compose.scale.ScaleMode.class, "app.compose.scale.ScaleModes.FIT");
    app.compose.scale.ScaleMode CROP = (app.compose.scale.ScaleMode) standin.Ui.as(app.compose.scale.ScaleMode.class, "app.compose.scale.ScaleModes.CROP");
}
