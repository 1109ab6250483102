package app.fetch;

/**
 * A press that has started on a clickable element; a CancelEvent or a release ends it.
 */
public final class StartEvent {
}
