// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface r_2
{
}
