/*
 * Per-player script and millisecond timestamps, volatile so writes are seen across threads.
 */
package app.esb;

public final class ScriptState {
    public volatile long lastFired;
    public volatile String script;
    public volatile long updatedAt;
}
