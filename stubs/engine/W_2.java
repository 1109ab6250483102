// Compose UI stand-in, Arrangement.
package engine;

public interface W_2
{
    standin.ValueAll Horizontal = standin.Ui.value("engine.W_2.Horizontal");
    standin.ValueAll Vertical = standin.Ui.value("engine.W_2.Vertical");
}
