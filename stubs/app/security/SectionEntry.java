// Compose UI stand-in, lazy lists: one interval of a lazy list (key factory, content type factory, item content).
package app.security;

public class SectionEntry
{
    public final kotlin.jvm.functions.Function1 key;
    public final kotlin.jvm.functions.Function1 type;
    public final O.a_2 item;

    public SectionEntry(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type, O.a_2 item, int mask)
    {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
