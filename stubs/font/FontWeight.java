// Compose UI stand-in, Text / TextStyle / font / sp.
package font;

public interface FontWeight
{
    standin.ValueAll BOLD = standin.Ui.value("font.FontWeight.BOLD");
    standin.ValueAll Bold = standin.Ui.value("font.FontWeight.Bold");
    standin.ValueAll MEDIUM = standin.Ui.value("font.FontWeight.MEDIUM");
    standin.ValueAll Medium = standin.Ui.value("font.FontWeight.Medium");
    standin.ValueAll Normal = standin.Ui.value("font.FontWeight.Normal");
    standin.ValueAll bold = standin.Ui.value("font.FontWeight.bold");
    standin.ValueAll h = standin.Ui.value("font.FontWeight.h");
    standin.ValueAll semiBold = standin.Ui.value("font.FontWeight.semiBold");
}
