// Compose UI stand-in, Scroll / Lazy.
package B;

public class N_2
{
}
