// Compose UI stand-in, Text / TextStyle / font / sp.
package font;

public interface FontWeights
{
    standin.ValueAll emphasized = standin.Ui.value("font.FontWeights.emphasized");
    standin.ValueAll regular = standin.Ui.value("font.FontWeights.regular");
}
