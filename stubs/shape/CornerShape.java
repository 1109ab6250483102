// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface CornerShape
{
}
