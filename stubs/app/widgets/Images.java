// Compose UI stand-in, Image / Painter / Icon.
package app.widgets;

public interface Images
{
    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    static void image(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9)
    {
        app.farm.Images.IconImage(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
