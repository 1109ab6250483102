// Compose UI stand-in, interactions: the source that interactions are emitted into.
package app.fetch;

public class EventSink
{
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public boolean emit(Object event)
    {
        return events.add(event);
    }
}
