// Compose UI stand-in, Image / Painter / Icon.
package app.images;

public interface AssetImages
{
    static standin.ValueAll draw(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("app.images.AssetImages.draw", p0, p1, p2, p3, p4, p5);
    }
}
