// Compose UI stand-in, Text / TextStyle / font / sp.
package ui.text.font;

public interface FontWeight
{
    standin.ValueAll Companion = standin.Ui.value("ui.text.font.FontWeight.Companion");
}
