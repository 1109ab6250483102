// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.font;

public interface FontWeights
{
    standin.ValueAll STRONG = standin.Ui.value("app.compose.font.FontWeights.STRONG");
}
