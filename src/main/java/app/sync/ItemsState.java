package app.sync;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ui.lazylist.LazyItemProvider;

/**
 * A lazy list's measure state: the measured items by index, the item provider, the content factory
 * and the measure scope.
 */
public final class ItemsState {
    public final HashMap cache = new HashMap();
    public LazyItemProvider provider;
    public Factory factory;
    public Layout layout;

    public interface Factory {
        Function2 create(Object item, int index, Object key);
    }

    public interface Layout {
        List measureItems(Object item, Function2 content);

        androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
    }
}
