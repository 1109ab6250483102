// Compose UI stand-in, Semantics / pointer / focus / key.
package E1;

public interface Z_2
{
    standin.ValueAll ENABLED = standin.Ui.value("E1.Z_2.ENABLED");
}
