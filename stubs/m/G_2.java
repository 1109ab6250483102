// Compose UI stand-in, Animation.
package m;

public class G_2
{
    public java.lang.Object g = null;
}
