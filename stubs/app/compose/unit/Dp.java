// Compose UI stand-in, Dp (the value class, see units.Dp).
package app.compose.unit;

public class Dp extends units.Dp
{
    public Dp(float value)
    {
        super(value);
    }
}
