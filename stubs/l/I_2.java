// Compose UI stand-in, Animation.
package l;

public class I_2
{
    public java.lang.Object a = null;
    public A0.o_2 b = null;
    public long c = 0L;
}
