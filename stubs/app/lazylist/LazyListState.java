// Compose UI stand-in, Scroll / Lazy.
package app.lazylist;

public interface LazyListState
{
    default app.lazylist.ListLayoutSnapshot getLayoutInfo()
    {
        return (app.lazylist.ListLayoutSnapshot) standin.Ui.as(app.lazylist.ListLayoutSnapshot.class, "app.lazylist.LazyListState.getLayoutInfo", this);
    }
}
