// Compose UI stand-in, Text / TextStyle / font / sp: the span's foreground (brush and alpha).
package L0;

public interface TextForegroundStyle
{
    // alpha
    default float a()
    {
        return standin.Ui.floatValue("L0.TextForegroundStyle.a", this);
    }
    // brush, or null for a plain colour
    default Z.p_2 c()
    {
        return (Z.p_2) standin.Ui.as(Z.p_2.class, "L0.TextForegroundStyle.c", this);
    }
}
