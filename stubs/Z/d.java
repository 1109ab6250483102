// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface d
{
    static android.graphics.Canvas a(Object p0)
    {
        return (android.graphics.Canvas) standin.Ui.as(android.graphics.Canvas.class, "Z.d.a", p0);
    }
}
