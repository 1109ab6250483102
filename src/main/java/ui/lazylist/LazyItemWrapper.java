/*
 * Holds one renderItem call's provider, index, item and original mask. invoke repeats that call on
 * the composer it is given, passing the mask through G.d.g0 with its lowest bit set;
 * LazyItemProvider attaches this wrapper to the restart group it gets back after rendering.
 */
package ui.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazyItemWrapper extends Lambda implements Function2 {
    public final int $index;
    public final LazyItemProvider this$0;
    public final Object $item;
    public final int $changed;

    public LazyItemWrapper(LazyItemProvider this$0, int $index, Object $item, int $changed) {
        super(2);
        this.this$0 = this$0;
        this.$index = $index;
        this.$item = $item;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.r_2 $composer = (G.r_2) composerArg;
        ((Number) changedArg).intValue();
        this.this$0.renderItem(this.$index, this.$item, $composer, G.d.g0(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
