// Compose UI stand-in, Alignment.
package modifier;

public interface VerticalAlignment
{
}
