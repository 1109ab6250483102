// Compose UI stand-in, Dp under the name the alliance tech card uses: the value class units.Dp.
package app.compose.unit;

public class Dimension extends units.Dp
{
    public Dimension(float value)
    {
        super(value);
    }
}
