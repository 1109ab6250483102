// Compose UI stand-in, Text / TextStyle / font / sp.
package app.font;

public interface FontWeight
{
    standin.ValueAll BOLD = standin.Ui.value("app.font.FontWeight.BOLD");
    standin.ValueAll Bold = standin.Ui.value("app.font.FontWeight.Bold");
    standin.ValueAll SEMI_BOLD = standin.Ui.value("app.font.FontWeight.SEMI_BOLD");
    standin.ValueAll bold = standin.Ui.value("app.font.FontWeight.bold");
}
