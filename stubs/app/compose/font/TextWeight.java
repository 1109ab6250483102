// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.font;

public interface TextWeight
{
    standin.ValueAll BOLD = standin.Ui.value("app.compose.font.TextWeight.BOLD");
}
