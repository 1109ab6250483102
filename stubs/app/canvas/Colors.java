// Compose UI stand-in, Color / Brush.
package app.canvas;

public interface Colors
{
    standin.ValueAll transparent = standin.Ui.value("app.canvas.Colors.transparent");
}
