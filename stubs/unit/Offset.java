// Compose UI stand-in, Shape / Dp / units / geometry.
package unit;

public interface Offset
{
    static standin.ValueAll areEqual(Object p0, Object p1)
    {
        return standin.Ui.value("unit.Offset.areEqual", p0, p1);
    }
    static standin.ValueAll asText(Object p0)
    {
        return standin.Ui.value("unit.Offset.asText", p0);
    }
}
