// Compose UI stand-in, Animation.
package l;

public interface J_2
{
    default p0.P_2 a(Object p0)
    {
        return (p0.P_2) standin.Ui.as(p0.P_2.class, "l.J_2.a", this, p0);
    }
}
