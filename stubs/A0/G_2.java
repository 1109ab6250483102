// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class G_2
{
    public standin.ValueAll z(Object p0, Object p1)
    {
        return standin.Ui.value("A0.G_2.z", this, p0, p1);
    }
}
