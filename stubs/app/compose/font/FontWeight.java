// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.font;

public interface FontWeight
{
    standin.ValueAll BOLD = standin.Ui.value("app.compose.font.FontWeight.BOLD");
    standin.ValueAll Bold = standin.Ui.value("app.compose.font.FontWeight.Bold");
    standin.ValueAll EMPHASIS = standin.Ui.value("app.compose.font.FontWeight.EMPHASIS");
    standin.ValueAll Emphasized = standin.Ui.value("app.compose.font.FontWeight.Emphasized");
    standin.ValueAll MEDIUM = standin.Ui.value("app.compose.font.FontWeight.MEDIUM");
    standin.ValueAll Normal = standin.Ui.value("app.compose.font.FontWeight.Normal");
    standin.ValueAll bold = standin.Ui.value("app.compose.font.FontWeight.bold");
    standin.ValueAll h = standin.Ui.value("app.compose.font.FontWeight.h");
}
