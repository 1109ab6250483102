// Compose UI stand-in, Alignment.
package modifiers;

public interface Alignment
{
    standin.ValueAll CenterVertically = standin.Ui.value("modifiers.Alignment.CenterVertically");
    standin.ValueAll Start = standin.Ui.value("modifiers.Alignment.Start");
    standin.ValueAll Top = standin.Ui.value("modifiers.Alignment.Top");
    standin.ValueAll start = standin.Ui.value("modifiers.Alignment.start");
}
