// Compose UI stand-in, Scroll / Lazy.
package app.farm;

public interface ScrollUtils
{
}
