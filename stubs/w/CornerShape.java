// Compose UI stand-in, Shape / Dp / units / geometry.
package w;

public interface CornerShape
{
}
