// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface d
{
    static android.graphics.Canvas a(Object p0)
    {
        android.graphics.Canvas canvas = standin.DrawScope.canvasOf(p0);
        return canvas != null ? canvas : (android.graphics.Canvas) standin.Ui.as(android.graphics.Canvas.class, "Z.d.a", p0);
    }
}
