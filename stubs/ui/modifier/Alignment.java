// Compose UI stand-in, Alignment.
package ui.modifier;

public interface Alignment
{
    standin.ValueAll Companion = standin.Ui.value("ui.modifier.Alignment.Companion");
}
