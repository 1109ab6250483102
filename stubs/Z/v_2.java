// Compose UI stand-in, Color / Brush.
package Z;

public class v_2
{
    public java.lang.Object a = null;
}
