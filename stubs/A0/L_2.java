// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public interface L_2
{
    // TextRange equality
    static boolean a(long p0, long p1)
    {
        return p0 == p1;
    }
}
