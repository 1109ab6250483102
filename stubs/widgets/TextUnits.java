// Compose UI stand-in, Text / TextStyle / font / sp.
package widgets;

public interface TextUnits
{
    static standin.ValueAll packFromInt(Object p0)
    {
        return standin.Ui.value("widgets.TextUnits.packFromInt", p0);
    }
}
