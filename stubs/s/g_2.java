// Compose UI stand-in, Scroll / Lazy.
package s;

public interface g_2
{
}
