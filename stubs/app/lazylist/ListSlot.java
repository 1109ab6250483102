// Compose UI stand-in, Scroll / Lazy.
package app.lazylist;

public interface ListSlot
{
}
