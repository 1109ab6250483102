// Compose UI stand-in, Scroll / Lazy.
package n;

public interface ScrollState
{
}
