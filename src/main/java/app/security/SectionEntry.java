package app.security;

/**
 * One section of a lazy list: the key and type functions of its items (taking the index within the section)
 * and the content that draws an item.
 */
public final class SectionEntry {
    public final Object key;
    public final Object type;
    public final Object item;
    public final int kind;

    public SectionEntry(Object key, Object type, Object item, int kind) {
        this.key = key;
        this.type = type;
        this.item = item;
        this.kind = kind;
    }
}
