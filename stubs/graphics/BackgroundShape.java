// Compose UI stand-in, Shape / Dp / units / geometry.
package graphics;

public interface BackgroundShape
{
}
