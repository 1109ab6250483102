// Compose UI stand-in, Arrangement.
package layout;

public interface RowSpec
{
    standin.ValueAll INSTANCE = standin.Ui.value("layout.RowSpec.INSTANCE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("layout.RowSpec.weight", this, p0, p1, p2);
    }
}
