// Compose UI stand-in, Text / TextStyle / font / sp.
package fonts;

public interface TextWeight
{
    standin.ValueAll BOLD = standin.Ui.value("fonts.TextWeight.BOLD");
    standin.ValueAll heading = standin.Ui.value("fonts.TextWeight.heading");
}
