// Compose UI stand-in, Shape / Dp / units / geometry.
package widgets;

public interface UiUnits
{
}
