// Compose UI stand-in, Scroll / Lazy.
package app.lazylist;

public class LazyItemInfo
{
    public int index = 0;
    public java.lang.Object offset = null;
    public java.lang.Object size = null;
}
