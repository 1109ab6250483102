// Compose UI stand-in, Scroll / Lazy.
package B;

public interface I0_2
{
}
