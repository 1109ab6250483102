// Compose UI stand-in, lazy lists: the key (kind 2, the given key) or content type (kind 3, none) of a single item.
package app.fetch;

public class ItemKey implements kotlin.jvm.functions.Function1<Object, Object>
{
    public final int kind;
    public final Object key;

    public ItemKey(int kind, Object key)
    {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object index)
    {
        return kind == 2 ? key : null;
    }
}
