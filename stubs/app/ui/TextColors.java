// Compose UI stand-in, Text / TextStyle / font / sp.
package app.ui;

public interface TextColors
{
    long PRIMARY = standin.Ui.longValue("app.ui.TextColors.PRIMARY");
    standin.ValueAll SECONDARY = standin.Ui.value("app.ui.TextColors.SECONDARY");
}
