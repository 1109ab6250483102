// Compose UI stand-in, Shape / Dp / units / geometry.
package shapes;

public interface OutlineShape
{
}
