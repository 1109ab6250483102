// Compose UI stand-in, interactions: the cancel of a started press.
package app.fetch;

public class CancelEvent
{
    public final StartEvent start;

    public CancelEvent(StartEvent start)
    {
        this.start = start;
    }
}
