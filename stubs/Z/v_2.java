// Compose UI stand-in, Color / Brush.
package Z;

public class v_2
{
    public android.graphics.ColorFilter a = null;
}
