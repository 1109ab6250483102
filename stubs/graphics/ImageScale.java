// Compose UI stand-in, Image / Painter / Icon.
package graphics;

public interface ImageScale
{
    standin.ValueAll crop = standin.Ui.value("graphics.ImageScale.crop");
}
