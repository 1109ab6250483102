// Compose UI stand-in, ContentDrawScope: a() draws the content, d is the draw scope (h() its size).
// The stand-in draws nothing.
package r0;

public class F_2
{
    public final b0.d d = (b0.d) standin.Ui.as(b0.d.class, "r0.F_2.d");

    public void a()
    {
    }
}
