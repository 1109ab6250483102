// Compose UI stand-in, Shape / Dp / units / geometry.
package M0;

public class e_2
{
    public java.lang.Object d = null;
    public e_2(Object p0)
    {
        standin.Ui.call("M0.e_2.<init>", p0);
    }
}
