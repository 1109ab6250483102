// Compose UI stand-in, Arrangement.
package layouts;

public interface Arrangements
{
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("layouts.Arrangements.spacedBy", p0);
    }
    static standin.ValueAll spacedByAligned(Object p0, Object p1)
    {
        return standin.Ui.value("layouts.Arrangements.spacedByAligned", p0, p1);
    }
    standin.ValueAll START = standin.Ui.value("layouts.Arrangements.START");
    standin.ValueAll TOP = standin.Ui.value("layouts.Arrangements.TOP");
}
