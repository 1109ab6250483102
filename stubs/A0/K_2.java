// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public interface K_2
{
    static A0.I_2 a(Object p0, Object p1, Object p2, Object p3)
    {
        return (A0.I_2) standin.Ui.as(A0.I_2.class, "A0.K_2.a", p0, p1, p2, p3);
    }
}
