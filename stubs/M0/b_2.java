// Compose UI stand-in, Shape / Dp / units / geometry.
package M0;

public interface b_2
{
}
