// Compose UI stand-in, Text / TextStyle / font / sp.
package F0;

public interface FontWeight
{
    standin.ValueAll bold = standin.Ui.value("F0.FontWeight.bold");
    standin.ValueAll semiBold = standin.Ui.value("F0.FontWeight.semiBold");
}
