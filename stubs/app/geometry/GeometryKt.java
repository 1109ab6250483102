// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public interface GeometryKt
{
    static float getHeight(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.getHeight", p0);
    }
    static float getWidth(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.getWidth", p0);
    }
    static float height(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.height", p0);
    }
    static float heightOf(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.heightOf", p0);
    }
    static float minDimension(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.minDimension", p0);
    }
    static float width(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.width", p0);
    }
    static float widthOf(Object p0)
    {
        return standin.Ui.floatValue("app.geometry.GeometryKt.widthOf", p0);
    }
}
