package app.battle.flow;

import java.util.List;

/** Key of a lazy list row by its index: the key function applied to the row's item. kind tells which list built it. */
public final class ItemKeyLookup implements U1.c_2 {
    public final U1.c_2 key;
    public final int kind;
    public final List items;

    public ItemKeyLookup(U1.c_2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object obj) {
        return this.key.h(this.items.get(((Number) obj).intValue()));
    }
}
