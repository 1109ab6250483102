// Compose UI stand-in, Color / Brush.
package Z;

public interface X_2
{
    standin.ValueAll a = standin.Ui.value("Z.X_2.a");
}
