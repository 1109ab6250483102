// Compose UI stand-in, Semantics / pointer / focus / key: a PointerEvent (its pointer changes).
package app.pointer;

public class i_2
{
    public final java.util.List changes;
    public final Object internalEvent;

    public i_2(java.util.List changes, Object internalEvent)
    {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }
}
