package app.farm;

import java.util.List;

/**
 * The farmer's memory of one character ("farmer" in its farm_slots.json): the farm script, the
 * squads ("free" for all free squads), whether it was running, and when it was written (seconds).
 */
public final class FarmerMemory {
    public final String script;
    public final String squads;
    public final boolean running;
    public final long lastRun;

    public FarmerMemory(String script, String squads, boolean running, long lastRun) {
        this.script = script;
        this.squads = squads;
        this.running = running;
        this.lastRun = lastRun;
    }

    /** The squad numbers, or null when all free squads are meant ("free", or none given). */
    public List parseSquads() {
        if (this.squads.length() == 0 || this.squads.equals("free")) {
            return null;
        }
        List squads = DrawerContent.parseIntList(this.squads);
        return squads.isEmpty() ? null : squads;
    }
}
