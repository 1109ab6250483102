// Compose UI stand-in, Scroll / Lazy: a lazy list's measure state (measured items by index, the item
// provider, the content factory and the measure scope).
package app.sync;

public class ItemsState
{
    public final java.util.HashMap cache = new java.util.HashMap();
    public ui.lazylist.LazyItemProvider provider;
    public Factory factory;
    public Layout layout;

    public interface Factory
    {
        kotlin.jvm.functions.Function2 create(Object item, int index, Object key);
    }

    public interface Layout
    {
        java.util.List measureItems(Object item, kotlin.jvm.functions.Function2 content);

        androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
    }
}
