// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class H_2
{
    public A0.M_2 b = null;
}
