// Compose UI stand-in, Arrangement.
package r;

public interface c_2
{
}
