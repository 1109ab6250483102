// Compose UI stand-in, Scroll / Lazy.
package app.lazylist;

public class ListLayoutSnapshot
{
    public int totalItemsCount = 0;
    public int viewportEndOffset = 0;
    public java.lang.Object visibleItems = null;
}
