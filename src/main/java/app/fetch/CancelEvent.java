package app.fetch;

/**
 * The press started by start was cancelled (the element left the composition while pressed).
 */
public final class CancelEvent {
    public final StartEvent start;

    public CancelEvent(StartEvent start) {
        this.start = start;
    }
}
