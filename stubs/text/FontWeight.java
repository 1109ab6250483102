// Compose UI stand-in, Text / TextStyle / font / sp.
package text;

public interface FontWeight
{
    standin.ValueAll bold = standin.Ui.value("text.FontWeight.bold");
    standin.ValueAll semiBold = standin.Ui.value("text.FontWeight.semiBold");
}
