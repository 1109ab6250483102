// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text;

public interface FontWeight
{
    standin.ValueAll h = standin.Ui.value("app.text.FontWeight.h");
}
