// Compose UI stand-in, Animation.
package m;

public interface s_2
{
    default java.lang.Integer get(Object p0)
    {
        return (java.lang.Integer) standin.Ui.as(java.lang.Integer.class, "m.s_2.get", this, p0);
    }
}
