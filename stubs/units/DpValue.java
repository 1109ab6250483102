// Compose UI stand-in, Dp (the value class, see units.Dp).
package units;

public class DpValue extends units.Dp
{
    public DpValue(float value)
    {
        super(value);
    }
}
