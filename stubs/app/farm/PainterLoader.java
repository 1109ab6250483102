// Compose UI stand-in, Image / Painter / Icon.
package app.farm;

public interface PainterLoader
{
    // painterResource(id)
    static standin.ValueAll loadPainter(Object p0, Object p1, Object p2)
    {
        return app.widgets.ResourceUtils.loadPainter(p0, p1, p2);
    }
}
