// Compose UI stand-in: a holder of listeners that are removed on dispose.
package events;

public class ListenerHost
{
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
}
