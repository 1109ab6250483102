// Compose UI stand-in, Scroll / Lazy: composes the item at index: its interval's content with the index
// inside the interval.
package app.lambda;

public final class ItemRenderLambda implements kotlin.jvm.functions.Function2
{
    public final ui.lazylist.LazyItemProvider provider;
    public final int index;
    public final int kind;
    public ItemRenderLambda(ui.lazylist.LazyItemProvider provider, int index, int kind)
    {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changed)
    {
        app.battle.flow.IntervalInfo info = provider.itemsState.intervalList.d(index);
        info.entry.item.invoke(standin.Ui.value("ui.lazylist.LazyItemScope"), index - info.start, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
