// Compose UI stand-in, Image / Painter / Icon.
package app.measure;

public interface ImageScale
{
    standin.ValueAll DEFAULT = standin.Ui.value("app.measure.ImageScale.DEFAULT");
}
