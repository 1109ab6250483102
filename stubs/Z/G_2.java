// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class G_2
{
    public java.lang.Object a = null;
}
