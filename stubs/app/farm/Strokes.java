// Compose UI stand-in, Shape / Dp / units / geometry: BorderStroke(width, color).
package app.farm;

public interface Strokes
{
    static standin.ValueAll stroke(Object p0, Object p1)
    {
        return standin.Ui.value("app.farm.Strokes.stroke", p0, p1);
    }
}
