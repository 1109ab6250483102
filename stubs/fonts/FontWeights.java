// Compose UI stand-in, Text / TextStyle / font / sp.
package fonts;

public interface FontWeights
{
    standin.ValueAll status = standin.Ui.value("fonts.FontWeights.status");
    standin.ValueAll title = standin.Ui.value("fonts.FontWeights.title");
}
