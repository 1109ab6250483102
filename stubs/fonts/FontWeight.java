// Compose UI stand-in, Text / TextStyle / font / sp.
package fonts;

public interface FontWeight
{
    standin.ValueAll Bold = standin.Ui.value("fonts.FontWeight.Bold");
}
