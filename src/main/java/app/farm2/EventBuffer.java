/*
 * Mutable per-event record holding a kind, a growable list of step names, one log entry, a level
 * that starts as info, and a cancelled flag.
 */
package app.farm2;

import java.util.ArrayList;

public final class EventBuffer {
    public final String kind;
    public final ArrayList steps;
    public LogEntry event;
    public String level;
    public boolean cancelled;

    public EventBuffer(String kind, String reason) {
        this.kind = kind;
        this.steps = new ArrayList();
        this.level = "info";
    }
}
