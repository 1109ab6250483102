// Compose UI stand-in, Shape / Dp / units / geometry.
package corners;

public class CornerShape
{
}
