package app.lambda;

import app.battle.flow.IntervalInfo;
import ui.lazylist.LazyItemProvider;

/**
 * Composes the lazy list item at index: its interval's content, with the index inside the interval.
 */
public final class ItemRenderLambda implements kotlin.jvm.functions.Function2 {
    public final LazyItemProvider provider;
    public final int index;
    public final int kind;

    public ItemRenderLambda(LazyItemProvider provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IntervalInfo info = this.provider.itemsState.intervalList.d(this.index);
        info.entry.item.invoke(standin.Ui.value("ui.lazylist.LazyItemScope"), this.index - info.start, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
