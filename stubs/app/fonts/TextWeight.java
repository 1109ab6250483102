// Compose UI stand-in, Text / TextStyle / font / sp.
package app.fonts;

public interface TextWeight
{
    standin.ValueAll STRONG = standin.Ui.value("app.fonts.TextWeight.STRONG");
}
