// Compose UI stand-in, Text / TextStyle / font / sp.
package ui.fonts;

public interface FontFamilies
{
    standin.ValueAll highlightFamily = standin.Ui.value("ui.fonts.FontFamilies.highlightFamily");
}
