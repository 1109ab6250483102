// Compose UI stand-in, Scroll / Lazy.
package B;

public class N0_2
{
    public java.lang.Object a = null;
}
