// Compose UI stand-in, Image / Painter / Icon.
package app.farm;

public interface Images
{
    static standin.ValueAll image(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        return standin.Ui.value("app.farm.Images.image", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    // the same Image of a painter under the name the task tiles call
    static void image(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9)
    {
        IconImage(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    static void IconImage(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9)
    {
        standin.Ui.call("app.farm.Images.IconImage", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
