// Compose UI stand-in, FlowRow: where an item falls when a line is laid out (ends its line, ends the container).
package app.compose.span;

public final class Span
{
    public final boolean lastInLine;
    public final boolean lastInContainer;
    public Span(boolean lastInLine, boolean lastInContainer)
    {
        this.lastInLine = lastInLine;
        this.lastInContainer = lastInContainer;
    }
}
