// Compose UI stand-in, Shape / Dp / units / geometry.
package Y;

public interface f
{
    static float b(Object p0)
    {
        return standin.Ui.floatValue("Y.f.b", p0);
    }
    static float c(Object p0)
    {
        return standin.Ui.floatValue("Y.f.c", p0);
    }
    static float d(Object p0)
    {
        return standin.Ui.floatValue("Y.f.d", p0);
    }
}
