// Compose UI stand-in, Scroll / Lazy.
package x;

public interface Y_2
{
    static void i(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.call("x.Y_2.i", p0, p1, p2, p3);
    }
}
