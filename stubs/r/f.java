// Compose UI stand-in, Arrangement.
package r;

public interface f
{
}
