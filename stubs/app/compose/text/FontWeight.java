// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text;

public interface FontWeight
{
    standin.ValueAll bold = standin.Ui.value("app.compose.text.FontWeight.bold");
    standin.ValueAll h = standin.Ui.value("app.compose.text.FontWeight.h");
    standin.ValueAll semiBold = standin.Ui.value("app.compose.text.FontWeight.semiBold");
}
