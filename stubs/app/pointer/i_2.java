// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

// A pointer event: its pointer changes and the platform event they came from.
public class i_2
{
    public final java.util.List a;
    public final Object b;

    public i_2()
    {
        this(java.util.Collections.emptyList(), null);
    }

    public i_2(java.util.List changes, Object internalEvent)
    {
        a = changes;
        b = internalEvent;
    }
}
