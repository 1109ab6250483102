// Compose UI stand-in, Graphics / DrawScope: a Matrix (its 4x4 values, identity to start).
package Z;

public class G_2
{
    public float[] a = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
