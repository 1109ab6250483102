// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.unit;

public interface CornerShapes
{
}
