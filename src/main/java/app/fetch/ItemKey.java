package app.fetch;

import kotlin.jvm.functions.Function1;

/**
 * Per-index factory of one lazy-list item: kind 2 gives the item's key, kind 3 its content type.
 * A single item answers the same value for any index.
 */
public final class ItemKey implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public ItemKey(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        return this.value;
    }
}
