package app.monitor;

/**
 * Whether the app's screen is visible: set on ON_START and cleared on ON_STOP by the lifecycle observer.
 */
public final class VisibilityTracker {
    public volatile boolean visible;
}
