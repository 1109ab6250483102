// Compose UI stand-in, Arrangement.
package layout;

public interface RowSpec
{
    standin.ValueAll INSTANCE = standin.Ui.value("layout.RowSpec.INSTANCE");
}
