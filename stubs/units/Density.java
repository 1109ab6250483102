// Compose UI stand-in, Shape / Dp / units / geometry: the Density of LocalDensity.
package units;

public interface Density
{
}
