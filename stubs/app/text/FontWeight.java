// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text;

public interface FontWeight
{
    standin.ValueAll h = standin.Ui.value("app.text.FontWeight.h");
    standin.ValueAll medium = standin.Ui.value("app.text.FontWeight.medium");
    standin.ValueAll semiBold = standin.Ui.value("app.text.FontWeight.semiBold");
}
