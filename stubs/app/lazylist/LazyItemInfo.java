// Compose UI stand-in, Scroll / Lazy.
package app.lazylist;

public class LazyItemInfo
{
    public int index = 0;
    public int offset = 0;
    public int size = 0;
}
