// Compose UI stand-in, Text / TextStyle / font / sp.
package app.font;

public interface Weights
{
    standin.ValueAll bold = standin.Ui.value("app.font.Weights.bold");
    standin.ValueAll semiBold = standin.Ui.value("app.font.Weights.semiBold");
}
