// Compose UI stand-in, Text / TextStyle / font / sp.
package app.core;

public class TextStyle extends A0.M_2
{
    public TextStyle(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
