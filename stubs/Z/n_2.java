// Compose UI stand-in, Color / Brush.
package Z;

public interface n_2
{
    standin.ValueAll a = standin.Ui.value("Z.n_2.a");
    default standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("Z.n_2.a", this, p0, p1);
    }
}
