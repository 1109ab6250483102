// Compose UI stand-in, Text / TextStyle / font / sp.
package graphics;

public interface TextColors
{
    long DEFAULT = standin.Ui.longValue("graphics.TextColors.DEFAULT");
}
