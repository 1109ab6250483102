// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text;

public interface FontWeights
{
    standin.ValueAll BOLD = standin.Ui.value("app.compose.text.FontWeights.BOLD");
    standin.ValueAll NORMAL = standin.Ui.value("app.compose.text.FontWeights.NORMAL");
}
