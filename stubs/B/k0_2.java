// Compose UI stand-in, Scroll / Lazy.
package B;

public class k0_2
{
}
