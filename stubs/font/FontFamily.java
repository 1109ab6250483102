// Compose UI stand-in, Text / TextStyle / font / sp.
package font;

public interface FontFamily
{
    standin.ValueAll Default = standin.Ui.value("font.FontFamily.Default");
    standin.ValueAll Monospace = standin.Ui.value("font.FontFamily.Monospace");
}
