// Compose UI stand-in, Animation.
package l;

public class a_2
{
    public A0.o_2 b = null;
}
