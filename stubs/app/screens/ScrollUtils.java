// Compose UI stand-in, Scroll / Lazy.
package app.screens;

public interface ScrollUtils
{
}
