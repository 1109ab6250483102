// Compose UI stand-in, Scroll / Lazy.
package s;

public interface d
{
}
