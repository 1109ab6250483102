// Compose UI stand-in, Shape / Dp / units / geometry.
package graphics;

public interface Shapes
{
    standin.ValueAll RECTANGLE = standin.Ui.value("graphics.Shapes.RECTANGLE");
}
