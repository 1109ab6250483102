// Compose UI stand-in, Color / Brush.
package graphics;

public interface ColorConstants
{
    standin.ValueAll TEXT_COLOR = standin.Ui.value("graphics.ColorConstants.TEXT_COLOR");
}
