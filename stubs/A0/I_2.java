// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class I_2
{
    public A0.H_2 a = null;
    public A0.o_2 b = null;
    public long c = 0L;
}
