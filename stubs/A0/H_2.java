// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class H_2
{
    public A0.o_2 b = null;
}
