// Compose UI stand-in, Scroll / Lazy: the state of a lazy list (its pinned items and the item provider
// its measure pass hands to the items).
package ui.lazylist;

public class SyncAction
{
    public Object actionState;
    public androidx.compose.foundation.lazy.layout.a_2 convertToLazyLayoutItemProvider;
}
