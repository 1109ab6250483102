// Compose UI stand-in, Animation.
package l;

public interface b_2
{
    static l.a_2 a(Object p0)
    {
        return (l.a_2) standin.Ui.as(l.a_2.class, "l.b_2.a", p0);
    }
}
