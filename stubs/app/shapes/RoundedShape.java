// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shapes;

public interface RoundedShape
{
}
