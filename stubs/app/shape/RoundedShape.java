// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shape;

public interface RoundedShape
{
}
