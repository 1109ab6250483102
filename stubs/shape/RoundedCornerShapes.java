// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface RoundedCornerShapes
{
    // RoundedCornerShape(radius dp)
    static standin.ValueAll roundedCornerShape(Object p0)
    {
        return standin.Ui.value("shape.RoundedCornerShapes.roundedCornerShape", p0);
    }
}
