// Compose UI stand-in, Animation.
package m;

public interface d
{
    default java.lang.Number d()
    {
        return (java.lang.Number) standin.Ui.as(java.lang.Number.class, "m.d.d", this);
    }
}
