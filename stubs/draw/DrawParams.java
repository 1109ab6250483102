// Compose UI stand-in, Graphics / DrawScope: the draw parameters of a context (its transform).
package draw;

public class DrawParams
{
    public Object transform = new app.core.TaggedHolder(0, null);
}
