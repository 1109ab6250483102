// Compose UI stand-in, Dp (the value class, see units.Dp).
package dimension;

public class Dp extends units.Dp
{
    public Dp(float value)
    {
        super(value);
    }
}
