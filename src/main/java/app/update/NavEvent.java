package app.update;

/**
 * An event of one restore pass: a log line, a connect, a back step or a timed notice about a queue entry.
 */
public abstract class NavEvent {
    public NavEvent() {
    }
}
