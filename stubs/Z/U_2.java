// Compose UI stand-in, Color / Brush.
package Z;

public interface U_2
{
}
