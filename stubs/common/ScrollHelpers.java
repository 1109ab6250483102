// Compose UI stand-in, Scroll / Lazy.
package common;

public interface ScrollHelpers
{
}
