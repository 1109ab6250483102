// Compose UI stand-in, Graphics / DrawScope: a stroke's path effect, holding the platform effect it wraps.
package canvas;

public class PathEffect
{
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffect(android.graphics.PathEffect nativePathEffect)
    {
        this.nativePathEffect = nativePathEffect;
    }
}
