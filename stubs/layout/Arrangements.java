// Compose UI stand-in, Arrangement.
package layout;

public interface Arrangements
{
    standin.ValueAll START = standin.Ui.value("layout.Arrangements.START");
    standin.ValueAll TOP = standin.Ui.value("layout.Arrangements.TOP");
    standin.ValueAll spaceBetween = standin.Ui.value("layout.Arrangements.spaceBetween");
    standin.ValueAll top = standin.Ui.value("layout.Arrangements.top");
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("layout.Arrangements.spacedBy", p0);
    }
    standin.ValueAll columnArrangement = standin.Ui.value("layout.Arrangements.columnArrangement");
    standin.ValueAll rowArrangement = standin.Ui.value("layout.Arrangements.rowArrangement");
}
