// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class G_2
{
    // the matrix values, column-major 4x4
    public float[] a = new float[16];
}
