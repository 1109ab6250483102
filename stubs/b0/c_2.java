// Compose UI stand-in, Graphics / DrawScope.
package b0;

public interface c_2
{
}
