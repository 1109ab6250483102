// Compose UI stand-in, lazy lists: a list's scroll position, whether it is scrolled to the end.
package ui.lazylist;

public class ListScroller
{
    public final java.util.concurrent.atomic.AtomicBoolean atEnd = new java.util.concurrent.atomic.AtomicBoolean(true);
}
