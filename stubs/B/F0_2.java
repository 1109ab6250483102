// Compose UI stand-in, Scroll / Lazy.
package B;

public class F0_2
{
    public long f_2 = 0L;
    public java.lang.Object g = null;
}
