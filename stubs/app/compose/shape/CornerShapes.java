// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.shape;

public interface CornerShapes
{
}
