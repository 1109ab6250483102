// Compose UI stand-in, Alignment.
package S;

public interface VerticalAlignment
{
}
